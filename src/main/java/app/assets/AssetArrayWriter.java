/*
 * Turns each asset of the manifest, in list order, into one object holding its id, kind, format,
 * downloadUrl, sha256, sizeBytes and required flag, and adds it to the builder passed to h. Kind
 * and format are written as the names that ConfigCodec's static kindName and formatName give, so
 * the reading side can map them back.
 */
package app.assets;

import app.remote.ConfigCodec;
import app.routing.RoutingAsset;
import app.routing.RoutingAssetManifest;

/**
 * Fills a JSON array builder with the assets of a routing asset manifest, one object each, in the
 * shape that ConfigCodec.parseAssetManifest reads.
 */
public final class AssetArrayWriter implements functions.Transform {
    public final RoutingAssetManifest manifest;
    public final ConfigCodec codec;

    public AssetArrayWriter(RoutingAssetManifest manifest, ConfigCodec codec) {
        this.manifest = manifest;
        this.codec = codec;
    }

    @Override
    public Object h(Object builder) {
        xa.f_2 array = (xa.f_2) builder;
        for (Object item : manifest.assets) {
            RoutingAsset asset = (RoutingAsset) item;
            xa.z_2 object = new xa.z_2();
            u6.g0_2.F(object, "id", asset.id);
            // Kind and format go in as names rather than as the enum values themselves.
            u6.g0_2.F(object, "kind", ConfigCodec.kindName(asset.kind));
            u6.g0_2.F(object, "format", ConfigCodec.formatName(asset.format));
            u6.g0_2.F(object, "downloadUrl", asset.downloadUrl);
            u6.g0_2.F(object, "sha256", asset.sha256);
            u6.g0_2.E(object, "sizeBytes", asset.sizeBytes);
            u6.g0_2.D(object, "required", asset.required);
            array.a(object.a());
        }
        return j9.y_2.a;
    }
}
