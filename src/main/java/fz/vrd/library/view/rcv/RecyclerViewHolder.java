/*
 * Wraps one row view, caches its child views by id, and reports clicks on content rows. Only the
 * three-argument constructor sets up the root view and the cache. Holders built with the
 * one-argument constructor, which the header and foot holders use, must not call getView or
 * setViewValue.
 */
package fz.vrd.library.view.rcv;

import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews;
    private View view;


    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public RecyclerViewHolder(final View itemView, final BaseRecyclerAdapter adapter, final RecylerViewItemClickListern listern) {
        super(itemView);
        this.view = itemView;
        this.mViews = new SparseArray<>();
        itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listern == null) {
                    return;
                }
                // adapter position -> data index, skipping the head view
                int index = adapter.getItemViewType(0) == RecItemType.ITEM_TYPE_HEADER
                        ? RecyclerViewHolder.this.getAdapterPosition() - 1
                        : RecyclerViewHolder.this.getAdapterPosition();
                if (index >= 0 && adapter.getListData().size() > index) {
                    listern.clickListern(RecyclerViewHolder.this.view,
                            adapter.getListData().get(index),
                            index);
                }

            }
        });
    }

    /**
     * Views that are found are cached, so repeated lookups skip findViewById; the unchecked cast
     * fails at the caller if the requested type does not match.
     */
    public <T extends View> T getView(int viewId) {
        View v = this.mViews.get(viewId);
        if(v == null) {
            v = this.view.findViewById(viewId);
            this.mViews.put(viewId, v);
        }

        return (T) v;
    }

    public void setViewValue(int viewId, String value){
        View view = getView(viewId);
        if(view != null){
            // EditText and Button are TextView subclasses, so this first branch handles all three,
            // and other view types are left unchanged.
            if(view instanceof TextView){
                ((TextView)view).setText(value);
            }else if(view instanceof EditText){
                ((EditText)view).setText(value);
            }else if(view instanceof Button){
                ((Button)view).setText(value);
            }
        }
    }

}
