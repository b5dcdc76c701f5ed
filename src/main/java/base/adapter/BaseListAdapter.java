/*
 * An abstract adapter base with two lists that are each created empty on first access. Subclasses
 * build the view holders and bind each item to one.
 */
package base.adapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder> {
    /**
     * NONE mode does no locking, so each list should first be read from one thread only.
     */
    public final Lazy items = LazyKt.lazy(LazyThreadSafetyMode.NONE, ItemsSupplier.INSTANCE);
    public final Lazy extraItems = LazyKt.lazy(LazyThreadSafetyMode.NONE, ExtrasSupplier.INSTANCE);
    public abstract VH createViewHolder(ViewGroup parent, int viewType);
    public abstract void convert(VH holder, T item);
}
