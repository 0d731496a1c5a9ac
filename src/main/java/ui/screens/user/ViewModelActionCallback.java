/*
 * Turns a two-argument action and a ChannelInfo into a no-argument callback. When invoked, it
 * passes the item's slot id and port id to the action and returns Unit, dropping the action's own
 * result.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelActionCallback implements Function0<Object> {
    public final Function2 action;
    /**
     * Both branches of invoke make the same call, so every variant value gives the same behaviour.
     */
    public final int variant;
    public final ChannelInfo args;

    public ViewModelActionCallback(Function2 composeFunction2, ChannelInfo channelItem, int i) {
        this.variant = i;
        this.action = composeFunction2;
        this.args = channelItem;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        ChannelInfo channelItem = this.args;
        Function2 composeFunction2 = this.action;
        switch (i) {
            case 0:
                // The ids are read from args each time invoke runs, not captured when the callback
                // is constructed.
                composeFunction2.invoke(channelItem.getSlotId(), channelItem.getPortId());
                return Unit.INSTANCE;
            default:
                composeFunction2.invoke(channelItem.getSlotId(), channelItem.getPortId());
                return Unit.INSTANCE;
        }
    }
}
