/*
 * Step-definition holder for the legal section: its constructor builds a LegalBloc from the run
 * context's driver and keeps it in a field, and the class declares no step methods.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.LegalBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;

public class LegalHandler extends PselStepDefinition {
    protected static org.apache.log4j.Logger logger = org.apache.log4j.Logger.getLogger(LegalHandler.class);

    private final LegalBloc legalBloc;

    public LegalHandler(PselRunContext runContext) throws Exception {
        super(runContext);
        this.legalBloc = new LegalBloc(runContext.getDriver());
    }

}
