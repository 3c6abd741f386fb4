/*
 * Static helpers used from Java and Kotlin for dependency injection, dp conversion, view styling,
 * padding and margins, fragment arguments, and coroutine-backed listeners. The Koin group turns
 * library results into the types in its signatures and back again before each library call, using
 * .definition, .koin, .scope or real(...). Many public methods only forward to another method, so
 * a change in behaviour belongs in the method they forward to: module, addDefinition, getKoin,
 * getViewModel, dip, setHorizontalPadding or onClick. Every listener event goes through
 * launchHandler, which picks the dispatcher and starts one GlobalScope coroutine per event.
 */
package app.review;

/**
 * R8-merged host of top-level functions from several libraries and the app (Koin, Anko, ThreeTen and in-house
 * view helpers). Each member hands on to the library function it stands for or does the small in-house work its
 * name and callers give.
 */
public final class ViewUtils {
  /**
   * The private constructor keeps other classes from creating instances; every member is static.
   */
  private ViewUtils() {
  }

  // --- Koin ---
  // Java modules are built on the stand-ins (s.b.c.*), which hold the real Koin objects: a module built here is a
  // real org.koin.core.module.Module (s.b.c.j.a.module) that startKoin loads.

  /** org.koin.core.qualifier.named(String) */
  public static s.b.c.l.b_2 named(String name) {
    // Koin builds the qualifier first, and it is then handed to the s.b.c.l.b_2 constructor.
    // Callers get that type back, not Koin's Qualifier.
    return new s.b.c.l.b_2(org.koin.core.qualifier.QualifierKt.named(name));
  }

  /**
   * Forwards to named with the same name.
   */
  public static s.b.c.l.b_2 qualifier(String name) {
    return named(name);
  }

  /** org.koin.dsl.module(createdAtStart, override, declaration); the declaration gets the module as s.b.c.j.a. */
  public static s.b.c.j.a module(boolean createdAtStart, boolean override, final c0.x.b.l declaration, int mask) {
    // Koin calls the lambda with its own Module, and each call wraps it in a new s.b.c.j.a before
    // declaration runs. The Module that Koin returns is wrapped again for the caller, so the
    // declaration and the caller hold different s.b.c.j.a objects around the same Module. Do not
    // compare them by identity.
    return new s.b.c.j.a(org.koin.dsl.ModuleKt.module(createdAtStart, override, m -> {
      declaration.invoke(new s.b.c.j.a(m));
      // Koin's declaration type returns Unit, so a Java lambda has to return Unit.INSTANCE
      // explicitly.
      return kotlin.Unit.INSTANCE;
    }));
  }

  /** org.koin.dsl.module for a declaration written against the real Module. */
  @SuppressWarnings("unchecked")
  public static org.koin.core.module.Module module(boolean createdAtStart, boolean override,
      kotlin.jvm.functions.Function1 declaration, int mask) {
    // Java picks this overload or the one above from the static type of declaration. A c0.x.b.l
    // goes to the wrapping version, and a plain Function1 over the real Module comes here
    // unwrapped.
    return org.koin.dsl.ModuleKt.module(createdAtStart, override, declaration);
  }

  /**
   * module$default, createModule, createModule$default and D all forward their arguments unchanged
   * to the wrapping module overload.
   */
  public static s.b.c.j.a module$default(boolean createdAtStart, boolean override, c0.x.b.l declaration, int mask) {
    return module(createdAtStart, override, declaration, mask);
  }

  public static s.b.c.j.a createModule(boolean createdAtStart, boolean override, c0.x.b.l declaration, int mask) {
    return module(createdAtStart, override, declaration, mask);
  }

  public static s.b.c.j.a createModule$default(boolean createdAtStart, boolean override, c0.x.b.l declaration,
      int mask) {
    return module(createdAtStart, override, declaration, mask);
  }

  public static s.b.c.j.a D(boolean createdAtStart, boolean override, c0.x.b.l declaration, int mask) {
    return module(createdAtStart, override, declaration, mask);
  }

  /** org.koin.core.module.addDefinition(definitions, bean) */
  public static void addDefinition(java.util.HashSet<org.koin.core.definition.BeanDefinition<?>> definitions,
      s.b.c.f.a<?> bean) {
    // bean.definition is what goes into the set, so the set always holds Koin's BeanDefinition and
    // never the s.b.c.f.a object.
    org.koin.core.module.ModuleKt.addDefinition(definitions, bean.definition);
  }

  public static void addDefinition(java.util.HashSet<org.koin.core.definition.BeanDefinition<?>> definitions,
      org.koin.core.definition.BeanDefinition<?> bean) {
    // Overload for callers that already hold a BeanDefinition; nothing is unwrapped.
    org.koin.core.module.ModuleKt.addDefinition(definitions, bean);
  }

  public static void registerDefinition(java.util.HashSet<org.koin.core.definition.BeanDefinition<?>> definitions,
      s.b.c.f.a<?> bean) {
    // registerDefinition, register and b add exactly as addDefinition does.
    addDefinition(definitions, bean);
  }

  public static void register(java.util.HashSet<org.koin.core.definition.BeanDefinition<?>> definitions,
      s.b.c.f.a<?> bean) {
    addDefinition(definitions, bean);
  }

  public static void b(java.util.HashSet<org.koin.core.definition.BeanDefinition<?>> definitions, s.b.c.f.a<?> bean) {
    addDefinition(definitions, bean);
  }

  /** org.koin.androidx.viewmodel.dsl.setIsViewModel(bean) */
  public static void setIsViewModel(s.b.c.f.a<?> bean) {
    // Like addDefinition, this acts on the BeanDefinition held in bean.definition and not on bean
    // itself.
    org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean.definition);
  }

  public static void applyDefinitionOptions(s.b.c.f.a<?> bean) {
    // Only the view-model mark is applied; no other option is set.
    setIsViewModel(bean);
  }

  /** org.koin.android.ext.android.getKoin(ComponentCallbacks) */
  public static s.b.c.a getKoin(android.content.ComponentCallbacks callbacks) {
    // Each call constructs a new s.b.c.a, so two results are distinct objects and must not be
    // compared by identity.
    return new s.b.c.a(org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks));
  }

  public static s.b.c.a koin(android.content.ComponentCallbacks callbacks) {
    // koin, koinOf and v forward to getKoin.
    return getKoin(callbacks);
  }

  public static s.b.c.a koinOf(android.content.ComponentCallbacks callbacks) {
    return getKoin(callbacks);
  }

  public static s.b.c.a v(android.content.ComponentCallbacks callbacks) {
    return getKoin(callbacks);
  }

  /** GlobalContext.get() */
  public static org.koin.core.Koin getGlobalKoin() {
    // Unlike getKoin, this needs no Android component and returns Koin's own object without
    // wrapping it.
    return org.koin.core.context.GlobalContext.INSTANCE.get();
  }

  /** org.koin.androidx.viewmodel.ext.android.getViewModel(Fragment, qualifier, state, owner, clazz, parameters) */
  @SuppressWarnings("unchecked")
  public static <T extends androidx.lifecycle.ViewModel> T getViewModel(androidx.fragment.app.Fragment fragment,
      org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 state,
      kotlin.jvm.functions.Function0 owner, kotlin.reflect.KClass clazz, kotlin.jvm.functions.Function0 parameters) {
    // Each argument that may arrive wrapped goes through real(...) before Koin sees it. The
    // unchecked cast to T is erased, so a mismatched T shows up as a ClassCastException where the
    // caller uses the result, not here.
    return (T) org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(fragment,
        s.b.c.l.b_2.real(qualifier), state, s.b.b.a.a.real(owner), (kotlin.reflect.KClass) s.b.c.f.a.real(clazz), parameters);
  }

  /** org.koin.androidx.viewmodel.koin.getViewModel(Koin, qualifier, state, owner, clazz, parameters) */
  @SuppressWarnings("unchecked")
  public static <T extends androidx.lifecycle.ViewModel> T getViewModel(s.b.c.a koin,
      org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 state,
      kotlin.jvm.functions.Function0 owner, kotlin.reflect.KClass clazz, kotlin.jvm.functions.Function0 parameters) {
    // Same conversions as the Fragment overload, but the Koin comes from koin.koin. Code that
    // holds an s.b.c.a from getKoin can resolve a view model without a Fragment.
    return (T) org.koin.androidx.viewmodel.koin.KoinExtKt.getViewModel(koin.koin,
        s.b.c.l.b_2.real(qualifier), state, s.b.b.a.a.real(owner), (kotlin.reflect.KClass) s.b.c.f.a.real(clazz), parameters);
  }

  public static <T extends androidx.lifecycle.ViewModel> T resolveViewModel(androidx.fragment.app.Fragment fragment,
      org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 state,
      kotlin.jvm.functions.Function0 owner, kotlin.reflect.KClass clazz, kotlin.jvm.functions.Function0 parameters) {
    // resolveViewModel, viewModelOf and w forward to the Fragment overload unchanged.
    return getViewModel(fragment, qualifier, state, owner, clazz, parameters);
  }

  public static <T extends androidx.lifecycle.ViewModel> T viewModelOf(androidx.fragment.app.Fragment fragment,
      org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 state,
      kotlin.jvm.functions.Function0 owner, kotlin.reflect.KClass clazz, kotlin.jvm.functions.Function0 parameters) {
    return getViewModel(fragment, qualifier, state, owner, clazz, parameters);
  }

  public static <T extends androidx.lifecycle.ViewModel> T w(androidx.fragment.app.Fragment fragment,
      org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 state,
      kotlin.jvm.functions.Function0 owner, kotlin.reflect.KClass clazz, kotlin.jvm.functions.Function0 parameters) {
    return getViewModel(fragment, qualifier, state, owner, clazz, parameters);
  }

  /** org.koin.core.parameter.parametersOf(values) */
  public static s.b.c.k.a parametersOf(Object... values) {
    // The Java varargs array goes straight into the Kotlin vararg, so each value becomes its own
    // parameter. The result is then passed through s.b.c.k.a.of.
    return s.b.c.k.a.of(org.koin.core.parameter.DefinitionParametersKt.parametersOf(values));
  }

  /** org.koin.android.ext.koin.androidContext(Scope) */
  public static android.content.Context androidContext(s.b.c.n.a scope) {
    // Unwraps scope.scope first. The overload below does the same lookup for callers that already
    // hold Koin's Scope.
    return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope.scope);
  }

  public static android.content.Context androidContext(org.koin.core.scope.Scope scope) {
    return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
  }

  public static android.content.Context c(s.b.c.n.a scope) {
    // c forwards to the s.b.c.n.a overload.
    return androidContext(scope);
  }

  // --- Anko ---
  // org.jetbrains.anko.dip(Context, Int): dp to whole pixels; the other names are the same function.

  public static int dip(android.content.Context context, int value) {
    // density is pixels per dp, and the int cast truncates toward zero instead of rounding. For
    // example, 16 dp at density 2.625 gives 42.0, so 42, and 5 dp at density 1.5 gives 7.5, so 7.
    return (int) (value * context.getResources().getDisplayMetrics().density);
  }

  public static float dipFloat(android.content.Context context, int value) {
    return dip(context, value);
  }

  public static int dp(android.content.Context context, int value) {
    // dp, dpToPx, toPixels, dpToPixelSize, dpToPxLarge and dimen all return dip's result unchanged
    // and read value as a dp count.
    return dip(context, value);
  }

  public static int dpToPx(android.content.Context context, int value) {
    return dip(context, value);
  }

  public static int toPixels(android.content.Context context, int value) {
    return dip(context, value);
  }

  public static int dpToPixelSize(android.content.Context context, int value) {
    return dip(context, value);
  }

  public static int dpToPxLarge(android.content.Context context, int value) {
    return dip(context, value);
  }

  public static int dimen(android.content.Context context, int value) {
    return dip(context, value);
  }

  // --- in-house view helpers and others ---
  // Anko-style view property setters (CustomViewPropertiesKt / Sdk27PropertiesKt), margins, text styles, images,
  // anko-sdk27-coroutines listeners, ThreeTen Jdk8Methods math and Anko withArguments.

  public static void setTextColor(android.widget.TextView view, int color) {
    view.setTextColor(color);
  }

  public static void setTextColorRes(android.widget.TextView view, int colorRes) {
    // colorRes must be a resource id. ContextCompat resolves it against the view's own context, so
    // that context's theme applies. A raw ARGB colour passed here fails the resource lookup.
    view.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes));
  }

  public static void setTextColorResource(android.widget.TextView view, int colorRes) {
    // Forwards to setTextColorRes.
    setTextColorRes(view, colorRes);
  }

  /** Text size in pixels. */
  public static void setTextSizePx(android.widget.TextView view, int size) {
    // COMPLEX_UNIT_PX skips sp scaling, so size is in raw pixels. Pair it with dip to get a
    // density-scaled size.
    view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
  }

  public static void setBackgroundColor(android.view.View view, int color) {
    view.setBackgroundColor(color);
  }

  public static void applyBackgroundColor(android.view.View view, int color) {
    // Same call as setBackgroundColor under another name.
    view.setBackgroundColor(color);
  }

  public static void setBackgroundColorRes(android.view.View view, int colorRes) {
    // Resolves the resource the same way setTextColorRes does, against the view's context.
    view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes));
  }

  public static void setBackgroundColorResource(android.view.View view, int colorRes) {
    // Forwards to setBackgroundColorRes.
    setBackgroundColorRes(view, colorRes);
  }

  public static void setImage(android.widget.ImageView view, int drawableRes) {
    view.setImageResource(drawableRes);
  }

  public static void applyPadding(android.view.View view, int padding) {
    // Writes the same value to left, top, right and bottom.
    view.setPadding(padding, padding, padding, padding);
  }

  public static void setHorizontalPadding(android.view.View view, int padding) {
    // The current top and bottom are read back first, so only left and right change. For example,
    // padding 8 on a view with left/top/right/bottom 4/2/4/2 gives 8/2/8/2.
    view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
  }

  public static void setPaddingHorizontal(android.view.View view, int padding) {
    // setPaddingHorizontal, setRecyclerPadding and applyEdgeSpacing forward to
    // setHorizontalPadding.
    setHorizontalPadding(view, padding);
  }

  public static void setRecyclerPadding(android.view.View view, int padding) {
    setHorizontalPadding(view, padding);
  }

  public static void applyEdgeSpacing(android.view.View view, int padding) {
    setHorizontalPadding(view, padding);
  }

  public static void setVerticalPadding(android.view.View view, int padding) {
    // The mirror of setHorizontalPadding: left and right are kept, and top and bottom both get
    // padding.
    view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding);
  }

  public static void setLeftPadding(android.view.View view, int padding) {
    // View has no per-side setter, so each single-side helper reads the other three sides back and
    // writes all four.
    view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
  }

  public static void setRightPadding(android.view.View view, int padding) {
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
  }

  public static void setPaddingTop(android.view.View view, int padding) {
    view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
  }

  public static void setBottomPadding(android.view.View view, int padding) {
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
  }

  public static void setPaddingStart(android.view.View view, int padding) {
    // setPaddingRelative maps start and end to left or right by layout direction, so in a
    // right-to-left layout start is the right side.
    view.setPaddingRelative(padding, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
  }

  public static void setPaddingEnd(android.view.View view, int padding) {
    view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), padding, view.getPaddingBottom());
  }

  public static void applyEndPadding(android.view.View view, int padding) {
    // Forwards to setPaddingEnd.
    setPaddingEnd(view, padding);
  }

  /** The view's margin layout params; a view without layout params gets wrap-content ones. */
  private static android.view.ViewGroup.MarginLayoutParams marginParams(android.view.View view) {
    android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
    // Existing margin params are returned as the same object, so the caller edits the view's live
    // params in place.
    if (params instanceof android.view.ViewGroup.MarginLayoutParams) {
      return (android.view.ViewGroup.MarginLayoutParams) params;
    }
    // Plain layout params are copied into new MarginLayoutParams, and only width and height carry
    // over. A view with no params gets wrap-content on both axes.
    return params == null
        ? new android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        : new android.view.ViewGroup.MarginLayoutParams(params);
  }

  public static void setStartMargin(android.view.View view, int margin) {
    android.view.ViewGroup.MarginLayoutParams params = marginParams(view);
    // setMarginStart is relative, so the margin falls on the left or the right depending on layout
    // direction.
    params.setMarginStart(margin);
    // setLayoutParams runs even when the object was edited in place, because it is what makes the
    // view request a new layout.
    view.setLayoutParams(params);
  }

  public static void setTopMargin(android.view.View view, int margin) {
    android.view.ViewGroup.MarginLayoutParams params = marginParams(view);
    params.topMargin = margin;
    view.setLayoutParams(params);
  }

  public static void setBottomMargin(android.view.View view, int margin) {
    android.view.ViewGroup.MarginLayoutParams params = marginParams(view);
    // Same steps as setTopMargin: get or create the params, set one field, then assign the params
    // back.
    params.bottomMargin = margin;
    view.setLayoutParams(params);
  }

  /** Accent single-line title: 14sp medium in the accent colour, ellipsized. */
  public static void singleLineAccent(android.widget.TextView view) {
    // setTextSize(float) is in sp, so this size follows the user's font scale, unlike
    // setTextSizePx.
    setTextColorRes(view, net.zenvatra.voyo.sk.R.color.accent);
    view.setTextSize(14f);
    // The font resource is loaded synchronously on the calling thread.
    view.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(view.getContext(),
        net.zenvatra.voyo.sk.R.font.roboto_medium));
    view.setMaxLines(1);
    view.setEllipsize(android.text.TextUtils.TruncateAt.END);
  }

  /** Small single-line caption: 12sp in the info colour, ellipsized. */
  public static void tinySingleline(android.widget.TextView view) {
    // tinyLine runs first and sets the content colour and 12sp; the info colour then replaces that
    // colour. The result differs from tinyLine only in colour, line count and ellipsis.
    tinyLine(view);
    setTextColorRes(view, net.zenvatra.voyo.sk.R.color.info);
    view.setMaxLines(1);
    view.setEllipsize(android.text.TextUtils.TruncateAt.END);
  }

  /** Small text line: 12sp in the content colour. */
  public static void tinyLine(android.widget.TextView view) {
    setTextColorRes(view, net.zenvatra.voyo.sk.R.color.content);
    view.setTextSize(12f);
  }

  /** Loads the image link into the view once it is measured (app.ui.extensions.loadImageWhenMeasured). */
  public static void loadImage(android.widget.ImageView view, String imageLink) {
    app.ui.extensions.ViewExtensionsKt.loadImageWhenMeasured(view, imageLink);
  }

  /** Time left until the date, as days and hours (app.ui.extensions.formatDuration). */
  public static String getRelativeTimeText(s.e.a.g dateTime, android.content.Context context) {
    return app.ui.extensions.ViewExtensionsKt.formatDuration(dateTime.value, context);
  }

  public static android.net.ConnectivityManager getConnectivityManager(android.content.Context context) {
    // The cast accepts null, so a null from getSystemService reaches the caller unchanged.
    return (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
  }

  /** org.threeten.bp.jdk8.Jdk8Methods.safeAdd */
  public static long safeAdd(long a, long b) {
    // Throws ArithmeticException on overflow instead of wrapping around, for example
    // Long.MAX_VALUE plus 1.
    return org.threeten.bp.jdk8.Jdk8Methods.safeAdd(a, b);
  }

  /** org.threeten.bp.jdk8.Jdk8Methods.safeMultiply */
  public static long safeMultiply(long a, int b) {
    // Throws ArithmeticException when the long product overflows.
    return org.threeten.bp.jdk8.Jdk8Methods.safeMultiply(a, b);
  }

  public static long multiply(int a, int b) {
    // a is widened to long, so two ints cannot overflow here. For example, 100000 times 100000
    // gives 10000000000 instead of a wrapped int.
    return safeMultiply(a, b);
  }

  /** org.jetbrains.anko.support.v4.withArguments: the pairs become the fragment's arguments. */
  @SafeVarargs
  public static <T extends androidx.fragment.app.Fragment> T withArgs(T fragment, kotlin.Pair<String, ?>... params) {
    // bundleOf stores each value by its runtime type and throws IllegalArgumentException for a
    // type a Bundle cannot hold. Arguments set earlier are replaced, not merged.
    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(params));
    return fragment;
  }

  @SafeVarargs
  public static <T extends androidx.fragment.app.Fragment> T withArguments(T fragment, c0.i<String, ?>... params) {
    @SuppressWarnings("unchecked")
    kotlin.Pair<String, ?>[] pairs = new kotlin.Pair[params.length];
    // Each c0.i is unwrapped through its pair field into an array of the same length, in the same
    // order, and then handed to withArgs.
    for (int index = 0; index < params.length; index++) {
      pairs[index] = params[index].pair;
    }
    return withArgs(fragment, pairs);
  }

  // org.jetbrains.anko.sdk27.coroutines listeners: each event launches the suspend handler in GlobalScope on the
  // given context (Dispatchers.Main when left at its default, mask bit 1). The handler gets the completion under
  // its stand-in type c0.u.d.

  public static void onClick(android.view.View view, kotlin.coroutines.CoroutineContext context,
      kotlin.jvm.functions.Function3<? super kotlinx.coroutines.CoroutineScope, ? super android.view.View,
          ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> handler, int mask) {
    // Replaces any click listener set before. Each click launches its own coroutine, so handlers
    // from quick repeated clicks can overlap at their suspension points.
    view.setOnClickListener(v -> launchHandler(context, mask, (scope, completion) ->
        handler.invoke(scope, v, new Completion<>(completion))));
  }

  public static void clicks(android.view.View view, kotlin.coroutines.CoroutineContext context,
      kotlin.jvm.functions.Function3<? super kotlinx.coroutines.CoroutineScope, ? super android.view.View,
          ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> handler, int mask) {
    // Forwards to onClick.
    onClick(view, context, handler, mask);
  }

  public static void onCheckedChange(android.widget.CompoundButton view, kotlin.coroutines.CoroutineContext context,
      kotlin.jvm.functions.Function4<? super kotlinx.coroutines.CoroutineScope, ? super android.widget.CompoundButton,
          ? super Boolean, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> handler, int mask) {
    // button and isChecked are captured per event, so each launched handler sees the state of its
    // own change even if a later change is handled first.
    view.setOnCheckedChangeListener((button, isChecked) -> launchHandler(context, mask, (scope, completion) ->
        handler.invoke(scope, button, isChecked, new Completion<>(completion))));
  }

  public static void setOnCheckedChangeListener(android.widget.CompoundButton view,
      kotlin.coroutines.CoroutineContext context,
      kotlin.jvm.functions.Function4<? super kotlinx.coroutines.CoroutineScope, ? super android.widget.CompoundButton,
          ? super Boolean, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> handler, int mask) {
    // Forwards to onCheckedChange.
    onCheckedChange(view, context, handler, mask);
  }

  public static void onFocusChange(android.view.View view, kotlin.coroutines.CoroutineContext context,
      kotlin.jvm.functions.Function4<? super kotlinx.coroutines.CoroutineScope, ? super android.view.View,
          ? super Boolean, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> handler, int mask) {
    // hasFocus is captured per event, as in onCheckedChange.
    view.setOnFocusChangeListener((v, hasFocus) -> launchHandler(context, mask, (scope, completion) ->
        handler.invoke(scope, v, hasFocus, new Completion<>(completion))));
  }

  /** Editor actions run the handler (scope, view, actionId, event) on the main dispatcher; the action is not consumed. */
  public static void onEditorAction(android.widget.TextView view,
      kotlin.jvm.functions.Function4<? super kotlinx.coroutines.CoroutineScope, ? super android.widget.TextView,
          ? super Integer, ? super android.view.KeyEvent, ?> handler) {
    view.setOnEditorActionListener((v, actionId, event) -> {
      // With a null context and bit 1 set, launchHandler always picks Dispatchers.Main here. The
      // completion is not passed to handler.
      launchHandler(null, 1, (scope, completion) -> handler.invoke(scope, v, actionId, event));
      return false;
    });
  }

  /**
   * Every listener above goes through here. It resolves the dispatcher, then launches one
   * coroutine in GlobalScope with default start, so the handler is dispatched rather than run
   * inside the listener call.
   */
  private static void launchHandler(kotlin.coroutines.CoroutineContext context, int mask,
      kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope,
          kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) {
    // Bit 1 of mask or a null context selects Dispatchers.Main; otherwise the given context is
    // used. For example, mask 0 with Dispatchers.IO runs on IO, while mask 1 with IO still runs on
    // Main.
    kotlin.coroutines.CoroutineContext dispatcher =
        (mask & 1) != 0 || context == null ? kotlinx.coroutines.Dispatchers.getMain() : context;
    // The handler gets the coroutine's scope under its stand-in type d0.a.e0_2, which it casts to.
    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher,
        kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) ->
            block.invoke((d0.a.e0_2) scope::getCoroutineContext, completion));
  }

  /** A completion from the coroutine machinery seen under the stand-in type c0.u.d. */
  private static final class Completion<T> implements c0.u.d<T> {
    /**
     * The continuation the coroutine machinery supplied. Every call is forwarded to it, so
     * resuming this object resumes the launched coroutine.
     */
    private final kotlin.coroutines.Continuation<T> real;

    Completion(kotlin.coroutines.Continuation<T> real) {
      this.real = real;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
      return real.getContext();
    }

    @Override
    public void resumeWith(Object result) {
      // result is passed on untouched, so success values and failures both reach the coroutine.
      real.resumeWith(result);
    }
  }
}
