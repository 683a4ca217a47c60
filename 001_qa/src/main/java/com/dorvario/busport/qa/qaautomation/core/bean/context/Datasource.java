/*
 * Plain holder for a driver name and a Hibernate configuration file setting; both stay null until
 * set.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

public class Datasource {

  private static final long serialVersionUID = -7028394104089973601L;

  private String driver;
  private String hibernateConfigurationFile;

  public String getDriver() {
    return driver;
  }

  public void setDriver(String driver) {
    this.driver = driver;
  }

  public String getHibernateConfigurationFile() {
    return hibernateConfigurationFile;
  }

  public void setHibernateConfigurationFile(String hibernateConfiguratioFile) {
    this.hibernateConfigurationFile = hibernateConfiguratioFile;
  }

  @Override
  public String toString() {
    // Shows both fields and prints null for any that is not yet set.
    return "Datasource [driver=" + driver + ", hibernateConfigurationFile=" + hibernateConfigurationFile + "]";
  }

}
