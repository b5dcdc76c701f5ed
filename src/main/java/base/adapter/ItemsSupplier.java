/*
 * A shared function with no arguments, shaped like ExtrasSupplier. Each invoke builds a new empty
 * ArrayList for BaseListAdapter's lazily created items.
 */
package base.adapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsSupplier extends Lambda implements Function0 {

    public static final ItemsSupplier INSTANCE = new ItemsSupplier();

    public ItemsSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
