package base.adapter;

import delegate.LazyValue;
import delegate.LazyValues;
import delegate.ThreadSafetyMode;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder> {
    /**
     * Both lists are created on first access without locking, so use them from one thread only.
     */
    public final LazyValue items$delegate = LazyValues.create(ThreadSafetyMode.NONE, ItemsSupplier.INSTANCE);
    public final LazyValue extraItems$delegate = LazyValues.create(ThreadSafetyMode.NONE, ExtrasSupplier.INSTANCE);
    public abstract VH createViewHolder(ViewGroup parent, int viewType);
    public abstract void convert(VH holder, T item);
}
