/*
 * Reports a fragment placed in an unsuitable container and keeps that container.
 */
package app.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class InvalidFragmentContainerException extends FragmentException {

    public final ViewGroup container;

    /**
     * With kind equal to 1 the message names a container that is not a FragmentContainerView; any
     * other kind reports use of the fragment tag.
     */
    public InvalidFragmentContainerException(Fragment fragment, ViewGroup container, int kind) {
        super(fragment,
                kind == 1 ? "Attempting to add fragment " + fragment + " to container " + container
                        + " which is not a FragmentContainerView" : "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        this.container = container;
    }
}
