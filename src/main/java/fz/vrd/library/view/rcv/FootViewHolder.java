/*
 * Bare holder for the adapter's foot view, without a click handler or view cache.
 */
package fz.vrd.library.view.rcv;

import android.view.View;

class FootViewHolder extends RecyclerViewHolder {

    public FootViewHolder(View inflate) {
        super(inflate);
    }
}
