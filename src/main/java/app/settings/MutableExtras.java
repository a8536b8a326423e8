package app.settings;

import checks.NullChecks;

public final class MutableExtras extends Extras {

    // The argument is ignored; starts from empty extras.
    public MutableExtras(int i) {
        this(EmptyExtras.INSTANCE);
    }

    /**
     * Copies the entries, so later changes to initialExtras do not reach this instance; insertion
     * order is kept.
     */
    public MutableExtras(Extras initialExtras) {
        super();
        NullChecks.requireParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
