// Adapter from the minifier's names to the real Compose API: `g` is ComposeUiNode, handing on to the
// library (Java, as ComposeUiNode is @PublishedApi internal). The factories and setters act on the real
// nodes; the casts only rename the node type, which nothing checks since Composer.createNode is generic.
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface g {
    final class h_2 {
        private h_2() {}

        /** ApplyOnDeactivatedNodeAssertion: ui 1.9.4 has none, and in 1.11 it only asserts, so nothing is done. */
        public static Function1<Object, Unit> a() {
            return node -> Unit.INSTANCE;
        }

        public static Function0<g> b() {
            return (Function0) ComposeUiNode.Companion.getConstructor();
        }

        public static Function2<g, Integer, Unit> c() {
            return (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
        }

        public static Function2<g, MeasurePolicy, Unit> d() {
            return (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        public static Function2<g, Modifier, Unit> e() {
            return (Function2) ComposeUiNode.Companion.getSetModifier();
        }

        public static Function2<g, CompositionLocalMap, Unit> f() {
            return (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }
    }
}
