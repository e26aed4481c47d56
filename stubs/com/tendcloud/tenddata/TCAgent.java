/*
 * Stand-in for TalkingData's analytics SDK (not served by any registry): it keeps the events it is
 * given in memory and sends nothing.
 */
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TCAgent {

    /** Each event as "id|label", in the order they came. */
    public static final List<String> EVENTS = new ArrayList<>();

    public static void onEvent(Context context, String eventId, String label) {
        EVENTS.add(eventId + "|" + label);
    }
}
