/*
 * Appends one translated status line to an l2.x_2 builder through l2.v_2.b. Flag 0 picks between
 * two fixed Russian strings by PowerMeta.connected, and any other flag uses PowerMeta.buttonLabel.
 * Returns j9.y_2.a.
 */
package app.vpn.ui;

public final class VpnStatusText implements functions.Transform {
    public final int flag;
    public final LocalizedStatusFormatter strings;
    public final PowerMeta state;

    public VpnStatusText(LocalizedStatusFormatter formatter, PowerMeta meta, int flag) {
        this.flag = flag;
        this.strings = formatter;
        this.state = meta;
    }

    @Override
    public final Object h(Object arg1) {
        l2.x_2 builder = (l2.x_2) arg1;
        switch (this.flag) {
            case 0:
                // getClass makes a null builder throw before any text is appended.
                builder.getClass();
                String translated = this.state.connected
                        ? "Свечение VPN включен"
                        : "Свечение VPN выключен";
                l2.v_2.b(builder, this.strings.translate(translated));
                break;
            default:
                builder.getClass();
                String statusText = this.state.buttonLabel;
                l2.v_2.b(builder, this.strings.translate(statusText));
                break;
        }
        Object unit = j9.y_2.a;
        return unit;
    }
}
