/*
 * Kotlin one-argument function that casts its argument to Boolean, discards it and returns Unit;
 * INSTANCE is the shared instance.
 */
package peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** @noinspection KotlinInternalInJava*/
public final class BooleanIgnoreAction extends Lambda implements Function1 {
	public static final BooleanIgnoreAction INSTANCE = new BooleanIgnoreAction();

	public BooleanIgnoreAction() {
		super(1);
	}

	@Override
	public final Object invoke(Object value) {
		((Boolean)value).booleanValue();
		return Unit.INSTANCE;
	}
}
