/*
 * Stand-in for the analytics SDK's instance type, which no registry here serves. The library only
 * holds it and casts it to AnalyticsInstanceImpl.
 */
package analytics;

public interface AnalyticsInstance {
}
