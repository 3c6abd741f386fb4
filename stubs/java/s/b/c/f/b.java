// Stand-in: org.koin.core.definition.Kind under its R8 name (the decompiler also names it b_2).
package s.b.c.f;

public enum b {
    Single,
    Factory
}
