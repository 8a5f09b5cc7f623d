package androidx.lifecycle;

/**
 * Stand-in for a library class under an obfuscated name that several callers use in different
 * roles (a canvas state too, see the DrawScope constructor). Here: a builder of a transport context (name, priority, extras); and, built with a kind,
 * the app's HTTP client (17 sends binary requests, 18 JSON requests): a suspending request goes
 * through the app's transport (routing2.NetworkConfig), and a blocking one (execute) is sent the
 * same way here: Accept: application/json and the caller's headers, every status returned with
 * the body of the input or error stream. Built with an activity, it is also a result launcher
 * (ActivityResultLauncher): B launches its contract's request, and the activity hands the result
 * to the callback.
 */
public class a1_2 implements app.mobile.ConfigFetcher, app.mobile.BinaryHttpSender, ServiceHandle, graphics.CanvasTransform {
    public String name;
    public Object g;
    public Object e;
    public Object f;

    public int kind;

    public a1_2() {
    }

    public a1_2(int kind) {
        this.kind = kind;
    }

    public dispatch.BaseActivity launcherActivity;
    public int requestCode;
    public contract.ResultContract contract;
    public i8.e_2 callback;

    public a1_2(dispatch.BaseActivity activity, int requestCode, contract.ResultContract contract, i8.e_2 callback) {
        this.launcherActivity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /** launch: starts the activity the input names, or asks for the permission it names. */
    public void B(Object input) {
        if (contract.isPermission()) {
            launcherActivity.requestPermissions(new String[]{(String) input}, requestCode);
        } else {
            launcherActivity.startActivityForResult(contract.createIntent(launcherActivity, input), requestCode);
        }
    }

    /** Provider role: this client. */
    @Override
    public Object get() {
        return this;
    }

    @Override
    public Object fetch(app.mobile.MobileHttpRequest request, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) throws java.io.IOException {
        if (continuation != null) {
            return new routing2.NetworkConfig(0).fetch(request, continuation);
        }
        byte[] body = request.body == null ? null : request.body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Map<String, String> headers = new java.util.LinkedHashMap<>(request.headers);
        if (body != null) headers.put("Content-Type", "application/json; charset=utf-8");
        Object[] reply = exchange(request.method, request.url, headers, body);
        return new app.mobile.MobileHttpResponse(new String((byte[]) reply[1], java.nio.charset.StandardCharsets.UTF_8), (Integer) reply[0]);
    }

    @Override
    public Object execute(app.mobile.MobileHttpRequest request, kotlin.coroutines.Continuation<Object> continuation) {
        try {
            return fetch(request, null);
        } catch (java.io.IOException e) {
            // Kotlin callers catch IOException although the suspend signature declares none.
            throw a1_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Object send(app.mobile.MobileBinaryHttpRequest request, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) throws java.io.IOException {
        if (continuation != null) {
            return new routing2.NetworkConfig(0).send(request, continuation);
        }
        Object[] reply = exchange("POST", request.url, request.headers, request.body.length == 0 ? null : request.body);
        return new app.mobile.MobileBinaryHttpResponse((Integer) reply[0], (byte[]) reply[1]);
    }

    /** One request: the status and the body read back. */
    private static Object[] exchange(String method, String url, java.util.Map<?, ?> headers, byte[] body) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(12000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("Accept", "application/json");
            for (java.util.Map.Entry<?, ?> header : headers.entrySet()) {
                connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (java.io.OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            java.io.InputStream in = status >= 200 && status < 300 ? connection.getInputStream() : connection.getErrorStream();
            byte[] reply = new byte[0];
            if (in != null) {
                try (java.io.InputStream stream = in) {
                    reply = stream.readAllBytes();
                }
            }
            return new Object[]{status, reply};
        } finally {
            connection.disconnect();
        }
    }

    public void I(String name) {
        this.name = name;
    }

    /** The built value; the builder itself carries the fields. */
    public Object q() {
        return this;
    }

    /** Canvas-state role: a transformed drawing scope of the draw scope, e holding its transform. */
    public a1_2(drawing.DrawScope scope) {
        this.g = scope;
        this.e = scope.transform;
    }

    /** Canvas-state role: the number of transforms in force, to restore on ending the scope. */
    public long y() {
        return ((canvas.CanvasTransform) e).rotations.size();
    }

    /** Canvas-state role: the canvas. */
    public a1_2 w() {
        return this;
    }

    /** Canvas-state role: saves the canvas; endScope restores it. */
    public void p() {
    }

    /** Canvas-state role, as the draw transform: moves and scales are not drawn, rotations are kept. */
    @Override
    public void translate(float left, float top) {
    }

    @Override
    public void rotate(float degrees) {
        ((canvas.CanvasTransform) e).rotate(degrees, 0L);
    }

    @Override
    public void scale(float scaleX, float scaleY) {
    }

    /** Canvas-state role: the drawing size, packed as width in the high and height in the low 32 bits. */
    public void M(long size) {
        this.size = size;
    }

    public long size;

    /** Profile-installer role: the context, the work configuration and the installer it runs with. */
    public a1_2(android.content.Context context, work.WorkerConfig config, app.profileinstaller.ProfileInstaller installer, int kind) {
        this.g = context;
        this.e = installer;
        this.config = config;
        this.kind = kind;
    }

    public work.WorkerConfig config;

    /** As a saveable registry's entry: the providers of the registry, its key and its provider. */
    public java.util.Map<String, java.util.List<kotlin.jvm.functions.Function0>> registryProviders;
    public kotlin.jvm.functions.Function0 provider;

    public a1_2(java.util.Map<String, java.util.List<kotlin.jvm.functions.Function0>> providers, String key,
            kotlin.jvm.functions.Function0 provider) {
        this.registryProviders = providers;
        this.name = key;
        this.provider = provider;
    }

    /** unregister: the entry's provider leaves the registry. */
    public void P() {
        java.util.List<kotlin.jvm.functions.Function0> list = registryProviders.get(name);
        if (list != null) {
            list.remove(provider);
            if (list.isEmpty()) {
                registryProviders.remove(name);
            }
        }
    }

    public Object h;

    public a1_2(Object engine, Object diagnostics, Object supportSetProvider, Object socketFile) {
        this.e = engine;
        this.h = diagnostics;
        this.f = supportSetProvider;
        this.g = socketFile;
    }

    /**
     * Stops the bridge if one runs and tells how it ended: FailureInfo when it ran without ever
     * receiving the TUN descriptor, BridgeStopped otherwise.
     */
    public Object N() {
        Object service = ((app.kontakt.vpn.VpnRuntimeHelper) e).value;
        if (!(service instanceof su.quaretec.proxyutility.service.XRayVpnService)
                || !((su.quaretec.proxyutility.service.XRayVpnService) service).isRunning()) {
            return app.kontakt.vpn.BridgeStopped.INSTANCE;
        }
        su.quaretec.proxyutility.service.XRayVpnService bridge = (su.quaretec.proxyutility.service.XRayVpnService) service;
        boolean handedOver = bridge.hasDescriptor();
        bridge.stopTun2Socks();
        if (!handedOver) {
            return new app.kontakt.vpn.FailureInfo("tun2socks_descriptor_missing", "tun2socks ran without receiving the TUN descriptor.", null);
        }
        return app.kontakt.vpn.BridgeStopped.INSTANCE;
    }
}
