/*
 * Observable data-binding base for per-item view models that receive their item via setItem.
 */
package ge.lemondo.gulfclub.lib.recycler;

import androidx.databinding.BaseObservable;

public abstract class ItemViewModel<ITEM_T> extends BaseObservable {
    
    public abstract void setItem(ITEM_T item);
}
