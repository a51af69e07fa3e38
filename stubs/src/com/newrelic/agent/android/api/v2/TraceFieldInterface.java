// Stand-in for the New Relic agent (com.newrelic.agent.android), which is not served here: only what the app uses.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
