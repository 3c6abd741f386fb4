/*
 * Creates the RouterViewModel through Koin when invoked, and serves as the initializer of
 * RouterActivity's lazy view model. It combines the activity, an owner supplier and a parameters
 * supplier into a single getViewModel call.
 */
package net.zenvatra.novaplus.router;

import androidx.activity.ComponentActivity;

import app.review.ViewUtils;
import app.router.RouterViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ViewModelFactory
  extends Lambda
  implements Function0 {
  public final ComponentActivity activity;

  public final Function0 owner;

  public final Function0 parameters;

  /**
   * The qualifier and state arguments are not stored; getViewModel below receives null in their
   * places.
   */
  public ViewModelFactory(ComponentActivity activity, s.b.c.l.a qualifier, Function0 state,
      Function0 owner, Function0 parameters) {
    super(0);
    this.activity = activity;
    this.owner = owner;
    this.parameters = parameters;
  }
    
  @Override
  public final Object invoke() {
    ComponentActivity activity = this.activity;
    Function0 owner = this.owner;
    Function0 parameters = this.parameters;
    // Koin identifies the requested type by KClass, so the Java class is converted first.
    KClass clazz = Reflection.getOrCreateKotlinClass(RouterViewModel.class);
          
    Intrinsics.checkNotNullParameter(activity, "$this$getViewModel");
    Intrinsics.checkNotNullParameter(owner, "owner");
    Intrinsics.checkNotNullParameter(clazz, "clazz");
    // The Koin instance comes from the activity. The owner function is passed on unresolved, as is
    // the parameters function, which carries the deep link read from the intent.
    return ViewUtils.getViewModel(ViewUtils.getKoin(activity), null, null, owner, clazz,
          parameters);
  }
}
