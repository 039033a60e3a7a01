/*
 * Client built on c_2 for the API registered as "ClientTelemetry.API". sendTelemetry wraps the
 * given o_2 in a k2.d_2, puts c5.d_2.a in the builder's c array, sets b to false, and submits the
 * built call through c(2, ...), returning the resulting x_2.
 */
package app.telemetry;

import android.content.Context;

import j5.x_2;

import p4.a_2;
import p4.c_2;

import q4.k_2;

import app.connection.o_2;
import app.connection.p_2;

public final class TelemetryClient extends c_2<p_2> {
    public static final a_2<p_2> TELEMETRY_API = new a_2<>(
            "ClientTelemetry.API",
            new ClientFactory(), new a_2.f_2<>());


    public TelemetryClient(final Context context) {
        super(context, TelemetryClient.TELEMETRY_API, p_2.c, c_2.a_2.b);
    }

    public final x_2 sendTelemetry(final o_2 telemetryData) {
        final k_2.a_2 builder = new k_2.a_2<>();
        builder.c = new o4.d_2[] { c5.d_2.a };
        builder.b = false;
        builder.a = new k2.d_2(telemetryData);
        return this.c(2, builder.a());
    }
}
