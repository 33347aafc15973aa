package com.syrizo.agristack.ui.database;

/**
 * The owners of each downloaded NA plot, one OwnerDetailNaPlots row per owner, linked by farmlandPlotRegistryId.
 */
public class DBOwnerDetailNaPlot extends DBOwnerDetail {

    public DBOwnerDetailNaPlot() {
        super("OwnerDetailNaPlots");
    }
}
