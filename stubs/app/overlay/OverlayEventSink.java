// Stand-in for the Google Mobile Ads SDK overlay event sink: overlay token, session and open state, and the events sent (kept in order; nothing is shown).
package app.overlay;

import java.util.ArrayList;
import java.util.HashMap;

public final class OverlayEventSink {
    public String token;
    public Object session;
    public boolean open;
    public final ArrayList<String> events = new ArrayList<>();
    public final ArrayList<HashMap> eventArgs = new ArrayList<>();

    public void dispatch(String event, HashMap args) {
        events.add(event);
        eventArgs.add(args);
    }
}
