/*
 * Builds a standalone Koin from the app and network modules for each test and resolves definitions
 * by type and optional qualifier. The tests check which concrete classes come back and whether
 * each resolution builds a new object.
 */
package app.di2;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.home.mapper.ContentMapper;
import app.home.mapper.EmptyState;
import app.home.mapper.ListRepository;
import app.home.mapper.PageRepository;
import app.network.ErrorMapper;
import app.network.di.NetworkModule;
import app.network.errors.NovaErrorMapper;
import app.network.errors.TelekomErrorMapper;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

/** The Java definitions AppModulesInit registers, resolved from the real Koin. */
public class AppModulesInitTest {
  // The error mappers take the Moshi of the network module.
  private final Koin koin = KoinApplication.Companion.init()
      .modules(AppModules.module.module, NetworkModule.networkModule.module).getKoin();

  @After
  public void close() {
    // Closing unloads the modules, which a Koin marks as loaded.
    koin.close();
  }

  private Object get(Class<?> type, Qualifier qualifier) {
    // Koin's Kotlin API expects a KClass, so the Java class is converted first; passing null for
    // parameters means none are given.
    return koin.get(JvmClassMappingKt.getKotlinClass(type), qualifier, null);
  }

  @Test
  public void definitionsResolveToTheClassesTheirFactoriesBuild() {
    assertTrue(get(PageRepository.class, null) instanceof EmptyState);
    // ListRepositoryFactory asks the Java scope for PageRepository and ApiClient in turn.
    assertTrue(get(ContentMapper.class, null) instanceof ListRepository);
    // Two resolutions returning different objects show that the definition is a factory, not a
    // single.
    assertNotSame(get(ContentMapper.class, null), get(ContentMapper.class, null));
  }

  @Test
  public void qualifiedDefinitionsOfOneTypeStayApart() {
    assertTrue(get(ErrorMapper.class, null) instanceof NovaErrorMapper);
    // Without a qualifier the default mapper comes back, while the named qualifier gives a
    // different class, so both definitions coexist.
    assertTrue(get(ErrorMapper.class, QualifierKt.named("exception_mapper_telekom")) instanceof TelekomErrorMapper);
  }
}
