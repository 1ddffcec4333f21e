/*
 * Bare holder for the adapter's head view, without a click handler or view cache.
 */
package fz.vrd.library.view.rcv;

import android.view.View;

class HeaderViewHolder extends RecyclerViewHolder {

    public HeaderViewHolder(View inflate) {
        super(inflate);
    }
}
