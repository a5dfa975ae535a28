// Stand-in for androidx.customview.widget.ExploreByTouchHelper: an accessibility delegate whose node provider exposes the virtual views a subclass lists and fills.
package touch;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

import accessibility.NodeInfo;

public abstract class VirtualViewHelper extends View.AccessibilityDelegate {
    public static final int HOST_ID = -1;
    public final View host;
    private AccessibilityNodeProvider provider;

    public VirtualViewHelper(View host) {
        this.host = host;
    }

    public abstract void collectVirtualViews(ArrayList ids);

    public abstract void populateNodeForVirtualView(int id, NodeInfo node);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        if (provider == null) {
            provider = new AccessibilityNodeProvider() {
                @Override
                public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
                    return id == HOST_ID ? createHostNode() : createVirtualNode(id);
                }
            };
        }
        return provider;
    }

    // The host's own node, with one child per listed virtual view.
    AccessibilityNodeInfo createHostNode() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host);
        host.onInitializeAccessibilityNodeInfo(node);
        ArrayList ids = new ArrayList();
        collectVirtualViews(ids);
        for (Object id : ids) {
            node.addChild(host, (Integer) id);
        }
        return node;
    }

    // A virtual view's node: enabled and focusable by default, then filled by the subclass.
    AccessibilityNodeInfo createVirtualNode(int id) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setEnabled(true);
        node.setFocusable(true);
        node.setClassName("android.view.View");
        node.setBoundsInParent(new Rect(-1, -1, -1, -1));
        node.setParent(host);
        node.setSource(host, id);
        node.setPackageName(host.getContext().getPackageName());
        populateNodeForVirtualView(id, new NodeInfo(node));
        return node;
    }
}
