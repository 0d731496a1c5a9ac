// Stand-in for the app's backend (see BackendServer): orders, payment intents and checkout
// sessions, and the eSIMs a paid order yields. Nothing is ever charged: an order stays unpaid until
// markPaid is called (by a test, standing in for the payment provider's confirmation).
package com.milerix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Shop {
    /** Timestamps as the app reads them: UTC, always three fraction digits. */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static String stamp(Instant t) { return STAMP.format(t); }

    static final class Order {
        final String id = UUID.randomUUID().toString();
        String number;
        String userId;
        Catalogue.Plan plan;
        int quantity;
        String currency;
        String status = "pending";
        String paymentStatus = "pending";
        final String createdAt = stamp(Instant.now());
        final String intentId = "pi_" + UUID.randomUUID().toString().replace("-", "");
        final String sessionId = "cs_" + UUID.randomUUID().toString().replace("-", "");

        double total() { return Math.round(plan.price() * quantity * 100) / 100.0; }
    }

    static final class Esim {
        final String id = UUID.randomUUID().toString();
        String iccid;
        String matchingId;
        Order order;
        String createdAt = stamp(Instant.now());
    }

    private final Catalogue catalogue;
    /** Address of the QR images this server hands out (set once the server listens). */
    String qrBase = "";
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Esim> esims = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int orderCount;

    Shop(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    synchronized Order create(Accounts.User u, Catalogue.Plan plan, int quantity, String currency) {
        Order o = new Order();
        o.number = String.format("MR%08d", ++orderCount);
        o.userId = u.id;
        o.plan = plan;
        o.quantity = quantity;
        o.currency = currency == null ? "usd" : currency.toLowerCase();
        orders.put(o.id, o);
        return o;
    }

    /** An order by its id, payment intent id or checkout session id. */
    synchronized Order find(String id) {
        for (Order o : orders.values()) {
            if (o.id.equals(id) || o.intentId.equals(id) || o.sessionId.equals(id)) return o;
        }
        return null;
    }

    synchronized List<Order> ordersOf(Accounts.User u) {
        List<Order> list = new ArrayList<>(orders.values().stream().filter(o -> o.userId.equals(u.id)).toList());
        Collections.reverse(list);
        return list;
    }

    synchronized List<Esim> esimsOf(Accounts.User u) {
        List<Esim> list = new ArrayList<>(esims.stream().filter(e -> e.order.userId.equals(u.id)).toList());
        Collections.reverse(list);
        return list;
    }

    synchronized Esim esim(Accounts.User u, String id) {
        return esimsOf(u).stream().filter(e -> e.id.equals(id) || e.iccid.equals(id)).findFirst().orElse(null);
    }

    /** Any user's eSIM by its id, for the QR image address, which carries no login. */
    synchronized Esim esimById(String id) {
        return esims.stream().filter(e -> e.id.equals(id)).findFirst().orElse(null);
    }

    /** The eSIM's activation code as a QR code, a PNG image. */
    byte[] qrPng(Esim e) throws Exception {
        // The text follows the GSMA activation code form LPA:1$SM-DP+ address$matching ID, but the
        // address is a fixed host of this stub, so a phone scanning the image reaches no real
        // SM-DP+ server, unlike a code a real eSIM provider hands out.
        BitMatrix m = new QRCodeWriter().encode("LPA:1$smdp.stub.local$" + e.matchingId, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Confirms payment of an order (by any of its ids) and issues one eSIM per unit bought. */
    synchronized boolean markPaid(String id) {
        Order o = find(id);
        if (o == null || o.paymentStatus.equals("paid")) return false;
        o.paymentStatus = "paid";
        o.status = "completed";
        for (int i = 0; i < o.quantity; i++) {
            Esim e = new Esim();
            // Real ICCIDs (ITU-T E.118) end in a Luhn check digit, but here every digit after the
            // fixed four-digit prefix is random up to 19 digits, so an issued number need not pass
            // that check.
            StringBuilder iccid = new StringBuilder("8999");
            while (iccid.length() < 19) iccid.append(random.nextInt(10));
            e.iccid = iccid.toString();
            e.matchingId = UUID.randomUUID().toString().toUpperCase().replace("-", "").substring(0, 20);
            e.order = o;
            esims.add(e);
        }
        BackendServer.log("order " + o.number + " paid, " + o.quantity + " eSIM(s) issued");
        return true;
    }

    JsonObject orderJson(Order o, boolean zh) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("orderNumber", o.number);
        j.addProperty("status", o.status);
        j.addProperty("paymentStatus", o.paymentStatus);
        j.addProperty("totalAmount", o.total());
        j.addProperty("currency", o.currency.toUpperCase());
        j.addProperty("createdAt", o.createdAt);
        JsonObject item = new JsonObject();
        item.addProperty("packageId", o.plan.code());
        item.addProperty("packageName", catalogue.planName(o.plan, zh));
        item.addProperty("quantity", o.quantity);
        item.addProperty("price", o.plan.price());
        JsonArray items = new JsonArray();
        items.add(item);
        j.add("items", items);
        return j;
    }

    /** The app's payment data: intent id, client secret, amount, currency and order id. */
    JsonObject paymentJson(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.intentId);
        j.addProperty("client_secret", o.intentId + "_secret_" + o.id.substring(0, 8));
        j.addProperty("amount", o.total());
        j.addProperty("currency", o.currency);
        j.addProperty("order_id", o.id);
        return j;
    }

    JsonObject esimJson(Esim e, boolean zh) {
        Catalogue.Plan p = e.order.plan;
        JsonObject j = new JsonObject();
        j.addProperty("id", e.id);
        j.addProperty("iccid", e.iccid);
        j.addProperty("status", "new");
        j.addProperty("orderNumber", e.order.number);
        j.addProperty("createdAt", e.createdAt);
        j.addProperty("expiryDate", stamp(Instant.parse(e.createdAt).plus(180, ChronoUnit.DAYS)));
        String activation = "LPA:1$smdp.stub.local$" + e.matchingId;
        JsonObject details = new JsonObject();
        details.addProperty("apn", "internet");
        details.addProperty("qrCode", qrBase + e.id + ".png");
        details.addProperty("activationCode", activation);
        details.addProperty("smdpStatus", "RELEASED");
        details.addProperty("supportTopUp", false);
        j.add("details", details);
        JsonObject plan = new JsonObject();
        plan.addProperty("id", p.code());
        plan.addProperty("name", catalogue.planName(p, zh));
        plan.addProperty("dataLimit", (double) p.dataMb());
        plan.addProperty("validity", p.days());
        plan.addProperty("location", catalogue.locationName(p, zh));
        plan.addProperty("durationUnit", "DAY");
        plan.addProperty("packageCode", p.code());
        j.add("plan", plan);
        JsonObject usage = new JsonObject();
        double total = p.dataMb() * 1024.0 * 1024.0;
        usage.addProperty("totalVolume", total);
        usage.addProperty("usedVolume", 0.0);
        usage.addProperty("remainVolume", total);
        JsonArray usages = new JsonArray();
        usages.add(usage);
        j.add("usage", usages);
        return j;
    }
}
