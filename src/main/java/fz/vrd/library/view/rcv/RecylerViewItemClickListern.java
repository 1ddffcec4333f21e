/*
 * Row-click callback receiving the root row view, the data item and its data index.
 */
package fz.vrd.library.view.rcv;

import android.view.View;

public interface RecylerViewItemClickListern<T> {
    void clickListern(View view, T data, int position);
}
