/*
 * Copies the received string into the text of the seasons header's season picker button;
 * getBtnSeason throws if SeasonsHeaderView.setupToolbar has not yet created that button.
 */
package app.detail.show;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeasonTitleBinder extends Lambda implements Function1 {
  public final SeasonsHeaderView headerView;

  public SeasonTitleBinder(SeasonsHeaderView seasonsHeaderView) {
    super(1);
    this.headerView = seasonsHeaderView;
  }

  @Override
  public Object invoke(Object obj) {
    String str = (String) obj;
    this.headerView.getBtnSeason().setText(str);
    return Unit.INSTANCE;
  }
}
