/*
 * Plugs the future-content carousel into the Epoxy controller: it registers itself with a
 * controller and forwards view unbinding to the base class. It also compares instances by their
 * data so the controller can tell when a section changed. equals and hashCode read the same
 * fields: items, content filters, and only whether a filter-click handler is present. Two sections
 * with equal data but different handlers therefore count as equal.
 */
package app.home.futurecontent;

import android.view.View;

import x.a.a.n;
import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class FutureContentSectionModel extends FutureContentCarousel implements x_2 {
  @Override
  public void C(w_2 holder, Object object, int position) {
    View view = (View)object;
    X("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void G(n controllerx) {
    controllerx.addInternal(this);
    H(controllerx);
  }

  @Override
  public s_2 P(long id) {
    super.P(id);
    // Returns this instead of the base result, so chained calls keep this subtype.
    return this;
  }

  @Override
  public void W(Object object) {
    super.unbindView((View)object);
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof FutureContentSectionModel)) return false;
    if(!super.equals(o)) return false;
    FutureContentSectionModel that = (FutureContentSectionModel)o;
    that.getClass();
    if(this.items != null?!this.items.equals(that.items):that.items != null) return false;

    if(this.contentFilters != null?!this.contentFilters.equals(that.contentFilters):that.contentFilters != null) return false;
    return (onFilterClick == null) == (that.onFilterClick == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (this.items != null?this.items.hashCode():0);
    result = 31 * result + (this.contentFilters != null?this.contentFilters.hashCode():0);
    // Adds 1 or 0 for handler presence, matching equals so that equal models hash alike.
    result = 31 * result + (onFilterClick == null?0:1);
    return result;
  }

  @Override
  public void n(Object object, int position) {
    View view = (View)object;
    X("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "FutureContentSectionModel_{" + "items=" + this.items + ", " + "contentFilters=" + this.contentFilters + "}" + super.toString();
  }
}
