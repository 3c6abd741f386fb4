package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Runs one of the tree's Java definitions (written against the R8-named Koin types: the scope as
 * s.b.c.n.a, the parameters as s.b.c.k.a) inside a Koin DSL definition.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Scope.fromJava(definition: Function2<*, *, *>, parameters: DefinitionParameters): T =
    (definition as Function2<Any?, Any?, Any?>).invoke(s.b.c.n.a(this), s.b.c.k.a.of(parameters)) as T
