/*
 * Stand-in for the analytics SDK's instance, which no registry here serves. It keeps the OAID
 * observers added and tells each of them when an OAID loads. On a device the real SDK reads the
 * OAID itself; here the caller hands it in through loadOaid.
 */
package analyticsimpl;

import analytics.AnalyticsInstance;

import com.bytedance.applog.IOaidObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsInstanceImpl implements AnalyticsInstance {

    private final List<IOaidObserver> oaidObservers = new CopyOnWriteArrayList<>();

    public void addOaidObserver(IOaidObserver observer) {
        oaidObservers.add(observer);
    }

    public void loadOaid(String id) {
        for (IOaidObserver observer : oaidObservers) {
            observer.onOaidLoaded(new IOaidObserver.Oaid(id));
        }
    }
}
