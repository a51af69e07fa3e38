// Stand-in for the New Relic agent (com.newrelic.agent.android), which is not served here: only what the app uses.
package com.newrelic.agent.android.tracing;

public class Trace {
}
