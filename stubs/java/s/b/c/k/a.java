// Stand-in: org.koin.core.parameter.DefinitionParameters under its R8 name (extends the real class).
package s.b.c.k;

import java.util.List;
import kotlin.reflect.KClass;
import org.koin.core.parameter.DefinitionParameters;

public class a extends DefinitionParameters {
    public a(List<?> values) {
        super(values);
    }

    /** The stand-in view of parameters that real Koin passes to a definition. */
    public static a of(DefinitionParameters parameters) {
        return parameters instanceof a ? (a) parameters : new a(parameters.getValues());
    }

    /** elementAt(i, clazz) */
    public <T> T a(int i, KClass<?> clazz) {
        return elementAt(i, clazz);
    }
}
