// Stand-in for Groupie (com.xwray.groupie, not served): called when GroupAdapter.updateAsync is done.
package com.xwray.groupie;

public interface OnAsyncUpdateListener {
    void onUpdateComplete();
}
