// Stand-in: com.airbnb.epoxy.EpoxyItemSpacingDecorator under its R8 name.
package x.a.a;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;

public class r extends EpoxyItemSpacingDecorator {
    public r(int pxBetweenItems) {
        super(pxBetweenItems);
    }
}
