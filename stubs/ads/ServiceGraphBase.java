// Stand-in for a Google Mobile Ads internal.
package ads;

public abstract class ServiceGraphBase {
    public abstract ServiceBundle buildBundle();

    public abstract LoaderSet getLoaderSet();

    public abstract MediaHolder getMediaHolder();

    public abstract ProcessorSet getProcessorSet();

    public abstract ProviderSet getProviderSet();

    public abstract ReportHolder getReportHolder();

    public abstract SignalHolder getSignalHolder();

    public abstract ViewHolder getViewHolder();
}
