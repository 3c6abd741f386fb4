/*
 * Koin module body that registers two factory definitions in the module it receives: one for
 * AppContextHolder and one for TopicSubscriber. Each definition pairs a class with its factory
 * lambda in the module's root scope, with no qualifier and no secondary types, so both are
 * resolved by class alone. The Unit return satisfies the Kotlin Function1 contract.
 */
package app.messaging.module;

import app.messaging.AppContextHolder;
import app.messaging.TopicSubscriber;
import app.review.ViewUtils;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

public final class MessagingModuleDefinition extends Lambda implements Function1 {
    public static final MessagingModuleDefinition INSTANCE = new MessagingModuleDefinition();

    public MessagingModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ContextHolderFactory contextHolderFactory = ContextHolderFactory.INSTANCE;
        // Both makeOptions calls pass false twice. Each definition gets its own Options and its
        // own empty Properties map rather than sharing one.
        Options contextHolderOptions = module.makeOptions(false, false);
        Qualifier rootScope = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        KClass contextHolderClass = Reflection.getOrCreateKotlinClass(AppContextHolder.class);
        // Kind.Factory makes Koin create a new instance on every lookup. The same kind and the
        // same empty secondaryTypes list are reused for the second definition.
        Kind kind = Kind.Factory;
        BeanDefinition contextHolderDefinition = new BeanDefinition<>(rootScope, contextHolderClass, null, contextHolderFactory, kind, secondaryTypes, contextHolderOptions, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap<>()));
        ViewUtils.addDefinition(module.getDefinitions(), contextHolderDefinition);
        // The TopicSubscriber definition repeats the same steps with its own factory and class.
        TopicSubscriberFactory topicSubscriberFactory = TopicSubscriberFactory.INSTANCE;
        Options topicSubscriberOptions = module.makeOptions(false, false);
        Qualifier topicSubscriberScope = module.getRootScope();
        KClass topicSubscriberClass = Reflection.getOrCreateKotlinClass(TopicSubscriber.class);
        BeanDefinition topicSubscriberDefinition = new BeanDefinition<>(topicSubscriberScope, topicSubscriberClass, null, topicSubscriberFactory, kind, secondaryTypes, topicSubscriberOptions, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap<>()));
        ViewUtils.addDefinition(module.getDefinitions(), topicSubscriberDefinition);
        return Unit.INSTANCE;
    }
}
