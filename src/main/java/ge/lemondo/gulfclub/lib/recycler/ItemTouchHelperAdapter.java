/*
 * Callbacks telling a list adapter to dismiss an item or move one between positions.
 */
package ge.lemondo.gulfclub.lib.recycler;

public interface ItemTouchHelperAdapter {
    void onItemDismiss(int position);

    boolean onItemMove(int fromPosition, int toPosition);
}
