/*
 * Adapts a list of data rows for a RecyclerView, with an optional single head view before them and
 * an optional single foot view after them. Subclasses supply the row layout through getViewId and
 * fill each row through bindView. With a head view, adapter position 0 is the header and data
 * index equals position minus 1. Content holders receive the adapter and the click listener so
 * that RecyclerViewHolder can map a click back to its data item. addHeadView and addFootView only
 * store the view, and the adapter sends no change notification itself.
 */
package fz.vrd.library.view.rcv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    FragmentActivity activity;
    List<T> listData;
    protected LayoutInflater mInflater;
    RecylerViewItemClickListern listern;
    View headView;
    View footView;

    public boolean isHaveHeadView(){
        return headView == null ? false : true;
    }
    public boolean isHaveFootView(){
        return footView == null ? false : true;
    }
    public BaseRecyclerAdapter(FragmentActivity act, List<T> listData){
        this(act,listData,null);
    }
    public BaseRecyclerAdapter(Fragment fragment, List<T> listData){
        this(fragment,listData,null);
    }
    /**
     * When no listener is passed, the activity becomes the listener if it implements the click
     * interface; otherwise clicks are ignored.
     */
    public BaseRecyclerAdapter(FragmentActivity act, List<T> listData, RecylerViewItemClickListern listern) {
        this.activity = act; this.listData = listData;
        this.mInflater = LayoutInflater.from(act);
        if(listern == null){
            if(this.activity instanceof RecylerViewItemClickListern){
                this.listern = (RecylerViewItemClickListern)this.activity;
            }
        }else {
            this.listern = listern;
        }
    }

    /**
     * The fragment is checked first and the activity second, so when both implement the interface
     * the activity's listener wins.
     */
    public BaseRecyclerAdapter(Fragment fragment, List<T> listData, RecylerViewItemClickListern listern) {
        this.activity = fragment.getActivity(); this.listData = listData;
        this.mInflater = LayoutInflater.from(fragment.getContext());
        if(listern == null){
            if(fragment instanceof RecylerViewItemClickListern){
                this.listern = (RecylerViewItemClickListern)fragment;
            }
            if(this.activity instanceof RecylerViewItemClickListern){
                this.listern = (RecylerViewItemClickListern)this.activity;
            }
        }else {
            this.listern = listern;
        }
    }

    public List<T> getListData() {
        return this.listData;
    }

    protected FragmentActivity getActivity() {
        return this.activity;
    }

    /**
     * Header and foot holders use the one-argument holder constructor, so they get no click
     * handler or view cache; an unknown type yields null.
     */
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == RecItemType.ITEM_TYPE_HEADER){
            return new HeaderViewHolder(headView);
        }else if(viewType == RecItemType.ITEM_TYPE_FOOT){
            return new FootViewHolder(footView);
        }else if(viewType == RecItemType.ITEM_TYPE_CONTENT){
            return new RecyclerViewHolder(this.mInflater.inflate(this.getViewId(), parent, false), this, this.listern);
        }
        return null;
    }

    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        if(getItemViewType(position) == RecItemType.ITEM_TYPE_CONTENT) {
            if (headView != null) {
                // getItemViewType reports content only for positions 1 to size when a head view
                // exists, so position 3 binds data index 2.
                position = position -1;
                this.bindView(holder, this.listData.get(position));
            } else {
                if (this.listData.size() > position) {
                    this.bindView(holder, this.listData.get(position));
                }
            }
        }
    }

    public abstract int getViewId();

    public abstract void bindView(RecyclerViewHolder holder, T data);

    /**
     * With 5 items, a head and a foot, the count is 7.
     */
    public int getItemCount() {
        int count = this.listData == null ? 0 : this.listData.size();
        if (headView != null) {
            count += 1;
        }
        if (footView != null) {
            count += 1;
        }
        return count;
    }

    /**
     * Returns null for the header, the foot, or any position outside the data.
     */
    public T getItemData(int position){
        // adapter position -> data index, skipping the head view
        int index = headView != null ? position - 1 : position;
        if(index >= 0 && getListData().size() > index){
            return this.listData.get(index);
        }else{
            return null;
        }
    }

    public int getContentItemCount(){
        return this.listData == null ? 0 : this.listData.size();
    }
    /**
     * With a head, a foot and 5 items, position 0 is the header, positions 1 to 5 are content and
     * position 6 is the foot; without a head, the foot starts at position 5.
     */
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        if (headView != null && position < 1) {
            return RecItemType.ITEM_TYPE_HEADER;
        } else if (footView != null
                && position >= (headView == null ? dataItemCount : dataItemCount + 1)) {
            return RecItemType.ITEM_TYPE_FOOT;
        } else {
            return RecItemType.ITEM_TYPE_CONTENT;
        }
    }

    /**
     * Replaces any earlier head view; the caller must refresh the list so positions shift by one.
     */
    public void addHeadView(View headView) {
        this.headView = headView;
    }

    public void addFootView(View footView) {
        this.footView = footView;
    }
}
