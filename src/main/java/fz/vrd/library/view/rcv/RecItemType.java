/*
 * Distinct view-type codes that the adapter returns for header, content and foot rows.
 */
package fz.vrd.library.view.rcv;

public class RecItemType {

    static final int ITEM_TYPE_HEADER = 18;

    static final int ITEM_TYPE_CONTENT = 19;

    static final int ITEM_TYPE_FOOT = 20;
}
