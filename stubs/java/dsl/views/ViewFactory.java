// Stand-in: org.jetbrains.anko.$$Anko$Factories$Sdk27View under the invented name dsl.views.ViewFactory; the factories
// (VIEW, TEXT_VIEW, CHECK_BOX, ...) are inherited.
package dsl.views;

public final class ViewFactory extends org.jetbrains.anko.$$Anko$Factories$Sdk27View {
    private ViewFactory() {
    }
}
