// Stand-in: org.koin.core.qualifier.Qualifier under its R8 name.
package s.b.c.l;

public interface a extends org.koin.core.qualifier.Qualifier {
}
