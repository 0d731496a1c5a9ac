// Stand-in for the app's backend (see BackendServer): the store catalogue, read from catalogue.json,
// with the paging, search and language the app's catalogue calls ask for.
package com.milerix.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class Catalogue {
    record Place(String code, String en, String zh, List<String> countries) {
        String name(boolean zhLang) { return zhLang ? zh : en; }
    }

    record Plan(String code, String type, List<String> locations, int dataMb, int days, double price,
                String speed, boolean popular) {}

    final Map<String, Place> countries = new LinkedHashMap<>();
    final Map<String, Place> regions = new LinkedHashMap<>();
    final Map<String, Plan> plans = new LinkedHashMap<>();

    Catalogue() {
        JsonObject root;
        try (var in = Catalogue.class.getResourceAsStream("/catalogue.json")) {
            root = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("catalogue.json unreadable", e);
        }
        for (JsonElement e : root.getAsJsonArray("countries")) {
            JsonObject o = e.getAsJsonObject();
            String code = o.get("code").getAsString();
            countries.put(code, new Place(code, o.get("en").getAsString(), o.get("zh").getAsString(), List.of(code)));
        }
        for (JsonElement e : root.getAsJsonArray("regions")) {
            JsonObject o = e.getAsJsonObject();
            List<String> members = new ArrayList<>();
            o.getAsJsonArray("countries").forEach(c -> members.add(c.getAsString()));
            regions.put(o.get("code").getAsString(),
                    new Place(o.get("code").getAsString(), o.get("en").getAsString(), o.get("zh").getAsString(), members));
        }
        for (JsonElement e : root.getAsJsonArray("packages")) {
            JsonObject o = e.getAsJsonObject();
            plans.put(o.get("code").getAsString(), new Plan(o.get("code").getAsString(), o.get("type").getAsString(),
                    Arrays.asList(o.get("location").getAsString().split(",")), o.get("dataMb").getAsInt(),
                    o.get("days").getAsInt(), o.get("price").getAsDouble(), o.get("speed").getAsString(),
                    o.has("popular") && o.get("popular").getAsBoolean()));
        }
    }

    /** Countries a plan covers: its own, its regions' members, or every country for a global plan. */
    List<String> countriesOf(Plan p) {
        if (p.type().equals("global")) return new ArrayList<>(countries.keySet());
        List<String> out = new ArrayList<>();
        for (String l : p.locations()) out.addAll(regions.containsKey(l) ? regions.get(l).countries() : List.of(l));
        return out;
    }

    String locationName(Plan p, boolean zh) {
        if (p.type().equals("global")) return zh ? "全球" : "Global";
        List<String> names = new ArrayList<>();
        for (String l : p.locations()) names.add((regions.containsKey(l) ? regions.get(l) : countries.get(l)).name(zh));
        return String.join(zh ? "、" : ", ", names);
    }

    static String dataText(int mb) { return mb % 1024 == 0 ? (mb / 1024) + "GB" : mb + "MB"; }

    String planName(Plan p, boolean zh) {
        return locationName(p, zh) + " " + dataText(p.dataMb()) + (zh ? " " + p.days() + "天" : " " + p.days() + " Days");
    }

    /** A plan in the shape of the app's Package model. */
    JsonObject packageJson(Plan p, boolean zh) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.code());
        o.addProperty("name", planName(p, zh));
        o.addProperty("description", zh ? dataText(p.dataMb()) + " 高速流量，有效期 " + p.days() + " 天"
                : dataText(p.dataMb()) + " of high-speed data, valid for " + p.days() + " days");
        o.addProperty("price", p.price());
        o.addProperty("salePrice", p.price());
        o.addProperty("currency", "USD");
        o.addProperty("data", dataText(p.dataMb()));
        o.addProperty("dataAmount", p.dataMb());
        o.addProperty("validity", p.days());
        o.addProperty("speed", p.speed());
        o.addProperty("packageCode", p.code());
        o.addProperty("type", p.type());
        o.addProperty("planType", p.type());
        List<String> covered = countriesOf(p);
        o.addProperty("locations", String.join(",", covered));
        JsonArray full = new JsonArray();
        List<String> names = new ArrayList<>();
        for (String c : covered) {
            JsonObject l = new JsonObject();
            l.addProperty("code", c);
            l.addProperty("name", countries.get(c).name(zh));
            full.add(l);
            names.add(countries.get(c).name(zh));
        }
        o.addProperty("locationList", String.join(",", names));
        o.add("fullLocationList", full);
        o.addProperty("location", locationName(p, zh));
        if (p.type().equals("country")) o.addProperty("countryCode", p.locations().get(0));
        JsonArray regionCodes = new JsonArray();
        p.locations().stream().filter(regions::containsKey).forEach(regionCodes::add);
        o.add("regions", regionCodes);
        JsonArray countryCodes = new JsonArray();
        covered.forEach(countryCodes::add);
        o.add("countries", countryCodes);
        o.addProperty("status", "active");
        o.addProperty("isPopular", p.popular());
        JsonArray features = new JsonArray();
        features.add(p.speed());
        features.add(zh ? "支持热点共享" : "Hotspot sharing");
        o.add("features", features);
        return o;
    }

    /** The app's CountryInfo shape. */
    JsonObject countryJson(Place c, boolean zh) {
        JsonObject o = new JsonObject();
        o.addProperty("code", c.code());
        o.addProperty("locationName", c.name(zh));
        o.addProperty("name", c.name(zh));
        o.addProperty("type", 1);
        o.addProperty("locationCode", c.code());
        return o;
    }

    boolean matches(Plan p, String search) {
        if (search == null || search.isBlank()) return true;
        String s = search.toLowerCase(Locale.ROOT);
        return p.code().toLowerCase(Locale.ROOT).contains(s) || planName(p, false).toLowerCase(Locale.ROOT).contains(s)
                || planName(p, true).contains(search);
    }

    List<Plan> plans(Predicate<Plan> filter) {
        return plans.values().stream().filter(filter).toList();
    }

    Place countryByName(String name) {
        for (Place c : countries.values()) {
            if (c.code().equalsIgnoreCase(name) || c.en().equalsIgnoreCase(name) || c.zh().equals(name)) return c;
        }
        return null;
    }

    /** Cuts one page out of items and adds data and pagination to the reply. */
    static <T> JsonObject page(List<T> items, int page, int size, java.util.function.Function<T, JsonElement> toJson) {
        int p = Math.max(page, 1);
        int s = size > 0 ? size : 20;
        int total = items.size();
        int pages = Math.max(1, (total + s - 1) / s);
        JsonArray data = new JsonArray();
        for (int i = (p - 1) * s; i < Math.min(total, p * s); i++) data.add(toJson.apply(items.get(i)));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", p);
        pagination.addProperty("pageSize", s);
        pagination.addProperty("totalItems", total);
        pagination.addProperty("totalPages", pages);
        pagination.addProperty("hasNext", p < pages);
        pagination.addProperty("hasPrev", p > 1);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("data", data);
        reply.add("pagination", pagination);
        return reply;
    }
}
