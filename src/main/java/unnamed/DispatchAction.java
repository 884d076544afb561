/*
 * Packs 29 separate single-argument callbacks into one Function1 class; the kind byte, fixed at
 * construction, selects the branch that invoke runs. Several branches only cast their argument and
 * return kotlin.Unit. Others read composition locals through NodeLocals.currentValue, walk up the
 * Android view tree, notify registered observers or format a range. Any kind without a case,
 * including negative bytes, returns the argument unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.List;

public final class DispatchAction implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public DispatchAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Each kind expects its own argument type, and a value of another type fails with
        // ClassCastException at the cast.
        switch (this.kind) {
            // Kinds 0, 1, 8, 22 and 23 do nothing beyond this cast, and kinds 4, 5, 16, 18 and 19
            // do the same with the layout scope type.
            case 0: {
                androidx.compose.ui.semantics.d receiver = (androidx.compose.ui.semantics.d)value;
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.semantics.d receiver = (androidx.compose.ui.semantics.d)value;
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ValueRecorder recorder = (ValueRecorder)value;
                // The shift keeps the high 32 bits of the packed size before the int cast; a
                // packed value of 0x0000006400000032 stores 100.
                recorder.put(androidx.compose.material3.c.f_2, (int)(recorder.getSize().packedValue() >> 32));
                // The second key is set to 0.0F whatever the size is.
                recorder.put(androidx.compose.material3.c.e_2, 0.0F);
                return kotlin.Unit.INSTANCE;
            }
            case 3:
                ((androidx.compose.ui.graphics.drawscope.b)value).u0();
                return kotlin.Unit.INSTANCE;
            case 4: {
                androidx.compose.ui.layout.x.a scope = (androidx.compose.ui.layout.x.a)value;
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.ui.layout.x.a scope = (androidx.compose.ui.layout.x.a)value;
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                LocalConsumerNode node = (LocalConsumerNode)value;
                // The Context is the node's current composition-local value, and a null node fails
                // at getClass() before any local is read; without the leanback feature the touch
                // defaults are returned.
                androidx.compose.runtime.y<Context> contextLocal = androidx.compose.ui.platform.a.a();
                node.getClass();
                Object defaults;
                // Television devices get their own defaults.
                if (!((Context) NodeLocals.currentValue(node, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    PlatformDefaults.companion.getClass();
                    defaults = TouchPlatformDefaults.instance;
                } else {
                    defaults = TvPlatformDefaults.instance;
                }
                return defaults;
            }
            case 7: {
                androidx.compose.ui.semantics.d receiver = (androidx.compose.ui.semantics.d)value;
                androidx.compose.ui.semantics.a.b.getClass();
                androidx.compose.ui.semantics.c.b(receiver, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.ui.semantics.d receiver = (androidx.compose.ui.semantics.d)value;
                return kotlin.Unit.INSTANCE;
            }
            case 9:
                ((UnsupportedValue)value).getClass();
                throw new ClassCastException();
            case 10: {
                androidx.compose.ui.semantics.d receiver = (androidx.compose.ui.semantics.d)value;
                float unusedDimension = androidx.compose.material3.l.a;
                androidx.compose.ui.semantics.a.b.getClass();
                // Differs from kind 7 only in passing 1 instead of 0.
                androidx.compose.ui.semantics.c.b(receiver, 1);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                LocalConsumerNode node = (LocalConsumerNode)value;
                ViewLocal viewLocal = ViewLocals.localView;
                node.getClass();
                View view = ((ViewHolderBox) NodeLocals.currentValue(node, viewLocal)).view;
                Object found = null;
                // Walks up the view tree until a view carries the tag.
                while (view != null) {
                    // The tag id is fixed, and the first view with a non-null tag supplies the
                    // result, starting from the node's own view.
                    Object tag = view.getTag(2131230953);
                    if (tag != null) {
                        found = tag;
                        break;
                    }
                    // If the parent is null or not a View the loop stops, leaving found null when
                    // no view carried the tag.
                    ViewParent parent = ViewTree.parentOf(view);
                    if (parent instanceof View) {
                        view = (View) parent;
                        continue;
                    }
                    view = null;
                }
                return found;
            }
            case 12: {
                kotlin.coroutines.h element = (kotlin.coroutines.h)value;
                // Any element that is not a kotlinx.coroutines.e yields null, so callers must
                // handle null.
                return element instanceof kotlinx.coroutines.e ? (kotlinx.coroutines.e)element : null;
            }
            case 13:
                androidx.compose.ui.semantics.c.d((androidx.compose.ui.semantics.d)value);
                return kotlin.Unit.INSTANCE;
            case 14:
                // Same call as kind 13.
                androidx.compose.ui.semantics.c.d((androidx.compose.ui.semantics.d)value);
                return kotlin.Unit.INSTANCE;
            case 15: {
                FilterInput input = (FilterInput)value;
                DispatchAction fallback = ActionDefaults.defaultAction;
                // Returns true for every input without inspecting it.
                return Boolean.TRUE;
            }
            case 16: {
                androidx.compose.ui.layout.x.a scope = (androidx.compose.ui.layout.x.a)value;
                return kotlin.Unit.INSTANCE;
            }
            case 17:
                // Identity: the argument comes back unchanged.
                return value;
            case 18: {
                androidx.compose.ui.layout.x.a scope = (androidx.compose.ui.layout.x.a)value;
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.ui.layout.x.a scope = (androidx.compose.ui.layout.x.a)value;
                return kotlin.Unit.INSTANCE;
            }
            case 20:
                // Observers run in list order while the registry lock is held, and the size is
                // read once before the loop.
                synchronized(ObserverRegistry.lock) {
                    List observers = ObserverRegistry.observers;
                    int index = 0;

                    for(int size = observers.size(); index < size; ++index) {
                        ((kotlin.jvm.functions.Function1)observers.get(index)).invoke(value);
                    }

                    return kotlin.Unit.INSTANCE;
                }
            case 21: {
                RangeEntry range = (RangeEntry)value;
                // StringBuilders.finish receives range.end, ')' and a builder that already holds
                // "[", start and ", "; for start 2 that builder holds "[2, ".
                return StringBuilders.finish(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            }
            case 22: {
                androidx.compose.ui.semantics.d receiver = (androidx.compose.ui.semantics.d)value;
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.ui.semantics.d receiver = (androidx.compose.ui.semantics.d)value;
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                ActionCallback action = ((ActionHolder)value).onAction;
                // A null onAction makes this kind a no-op.
                if (action != null) {
                    action.invoke();
                }

                return kotlin.Unit.INSTANCE;
            }
            // Only null-checks the Long: null throws NullPointerException, and any other value
            // returns Unit.
            case 25:
                ((Long)value).getClass();
                return kotlin.Unit.INSTANCE;
            case 26: {
                LocalConsumerNode node = (LocalConsumerNode)value;
                int unusedDefault = EffectDefaults.defaultValue;
                androidx.compose.runtime.y<Context> contextLocal = androidx.compose.ui.platform.a.a();
                node.getClass();
                Context context = (Context) NodeLocals.currentValue(node, contextLocal);
                androidx.compose.ui.unit.c density = (androidx.compose.ui.unit.c) NodeLocals.currentValue(node,
                        androidx.compose.ui.platform.c.h_2);
                EffectConfiguration configuration = (EffectConfiguration) NodeLocals.currentValue(node, EffectConfigurationLocals.localConfiguration);
                // No edge effect is built when no EffectConfiguration is provided; otherwise the
                // node's context and density and the configuration's color and padding go into
                // AndroidEdgeEffect.
                return configuration != null ? new AndroidEdgeEffect(context, density, configuration.color, configuration.padding) : null;
            }
            case 27: {
                ((androidx.compose.ui.platform.e)value).b("padding");
                float unusedPadding = androidx.compose.ui.unit.d.k;
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.ui.semantics.d receiver = (androidx.compose.ui.semantics.d)value;
                SemanticsValue semanticsValue = SemanticsValue.instance;
                kotlin.reflect.j[] properties = androidx.compose.ui.semantics.c.a;
                SemanticsKey key = SemanticsKeys.targetKey;
                kotlin.reflect.j property = androidx.compose.ui.semantics.c.a[1];
                receiver.b(key, semanticsValue);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return value;
        }
    }
}
