// Stand-in: org.koin.core.definition.BeanDefinition under its R8 name; holds the real (final) BeanDefinition whose
// definition hands the real Scope and DefinitionParameters to the Java definition as s.b.c.n.a and s.b.c.k.a.
package s.b.c.f;

import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class a<T> {
    public final BeanDefinition<T> definition;

    /** BeanDefinition(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes, options, properties) with
     * the Kotlin default mask (128 = default properties). */
    @SuppressWarnings("unchecked")
    public a(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, final Function2 definition,
             Enum<?> kind, List secondaryTypes, c options, Properties properties, int mask) {
        Function2<Scope, DefinitionParameters, T> body =
                (scope, parameters) -> (T) definition.invoke(new s.b.c.n.a(scope), s.b.c.k.a.of(parameters));
        this.definition = new BeanDefinition<>(s.b.c.l.b_2.real(scopeQualifier), real(primaryType),
                s.b.c.l.b_2.real(qualifier), body, Kind.valueOf(kind.name()), secondaryTypes, options.options,
                (mask & 128) != 0 || properties == null ? new Properties() : properties);
    }

    /** The real KClass behind a stand-in one (c0.b0.c), so Koin compares like with like. */
    public static KClass<?> real(KClass<?> clazz) {
        return clazz == null ? null : JvmClassMappingKt.getKotlinClass(JvmClassMappingKt.getJavaClass(clazz));
    }
}
