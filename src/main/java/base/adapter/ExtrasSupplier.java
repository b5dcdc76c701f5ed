/*
 * A shared, stateless function with no arguments. Each invoke returns a new empty ArrayList, which
 * BaseListAdapter uses to create extraItems lazily.
 */
package base.adapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasSupplier extends Lambda implements Function0 {

    public static final ExtrasSupplier INSTANCE = new ExtrasSupplier();

    public ExtrasSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
