/*
 * Starts a fresh ExampleActivity before each test and checks, on the real laid-out list, that rows
 * are bound, that head and foot sit at both ends with their own view types, that a click passes
 * the data index, and that the holder caches the views it finds.
 */
package fz.vrd.library.example;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import fz.vrd.library.view.rcv.RecyclerViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * One test a job, through the example as it joins the library.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {
    ExampleActivity activity;
    RecyclerView list;

    @Before
    public void start() {
        // setup runs the lifecycle through to a visible activity, and the tests expect the list to
        // already hold its five children.
        activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        list = activity.list;
    }

    static String text(View view) {
        return ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void rowsInflateTheItemLayoutAndBindEveryItem() {
        assertEquals(5, list.getChildCount());
        assertEquals("Apple", text(list.getChildAt(1)));
        assertEquals("Banana", text(list.getChildAt(2)));
        assertEquals("Cherry", text(list.getChildAt(3)));
    }

    @Test
    public void headAndFootFrameTheItems() {
        assertSame(activity.head, list.getChildAt(0));
        assertEquals("End of list", ((TextView) list.getChildAt(4)).getText().toString());
        ExampleActivity.FruitAdapter adapter = activity.adapter;
        assertEquals(5, adapter.getItemCount());
        assertEquals(3, adapter.getContentItemCount());
        // Rows 1 and 3 share a type, while head, row and foot give three distinct types.
        assertEquals(adapter.getItemViewType(1), adapter.getItemViewType(3));
        assertEquals(3, new HashSet<>(Arrays.asList(adapter.getItemViewType(0),
                adapter.getItemViewType(1), adapter.getItemViewType(4))).size());
        // With one head view, position 1 maps to data index 0, Apple; head and foot have no data.
        assertEquals("Apple", adapter.getItemData(1));
        assertNull(adapter.getItemData(0));
        assertNull(adapter.getItemData(4));
    }

    @Test
    public void clickOnRowHandsItemAndDataIndexToTheActivity() {
        list.getChildAt(2).performClick();
        assertEquals("1: Banana", activity.head.getText().toString());
    }

    @Test
    public void holderCachesFoundViewsAndSetsText() {
        RecyclerViewHolder holder = (RecyclerViewHolder) list.getChildViewHolder(list.getChildAt(1));
        TextView found = holder.getView(android.R.id.text1);
        // Clearing the id means a fresh findViewById would fail, so getting the same view back
        // proves it came from the holder's cache; setViewValue then reaches it through that cache
        // too.
        found.setId(View.NO_ID);
        assertSame(found, holder.getView(android.R.id.text1));
        holder.setViewValue(android.R.id.text1, "Kiwi");
        assertEquals("Kiwi", found.getText().toString());
    }
}
