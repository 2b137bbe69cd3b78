// Stands in for the app's HTTP API server, which can't be had here: the catalogue and what is computed from it.
package apiserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * catalogue.json bound by Gson (field names are its keys), and the lists computed from it: search,
 * category lists, ranks, recommendations, the LRC text and the JSON of a song.
 */
final class Catalogue {

    /** A song; duration in seconds, listen = all plays, week = plays in the last 7 days, lrc = [second, line]. */
    static final class Song {
        int id, duration;
        String title, singer, author, date;
        long listen, week;
        List<String> tags;
        List<List<String>> lrc;

        /** Last week's plays per mille of the plays before: the "up" score. */
        long growth() {
            return week * 1000 / Math.max(1, listen - week);
        }
    }

    /** A category; sort "listen" or "date" orders the whole catalogue, otherwise songs tagged with key. */
    record Category(int id, String key, String name, String sort) { }

    record Menu(int id, String name, List<Integer> song_ids) { }

    record Page(String title, List<String> text) { }

    List<Song> songs;
    List<Category> categories;
    List<String> fixed;
    List<Integer> selected;
    List<Menu> menus;
    List<Map<String, String>> news, extra_info;
    List<Page> articles;
    Map<String, Page> pages;
    Map<String, String> dictionary;
    String ip_city;

    /**
     * Reads catalogue.json: the file named by the system property apiserver.catalogue, else the
     * classpath resource apiserver/catalogue.json, else stubs/apiserver/catalogue.json in the working
     * folder or one of its parents.
     */
    static Catalogue load() throws IOException {
        String prop = System.getProperty("apiserver.catalogue");
        InputStream in = prop != null ? Files.newInputStream(Path.of(prop)) : Catalogue.class.getResourceAsStream("catalogue.json");
        for (Path dir = Path.of("").toAbsolutePath(); in == null && dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/apiserver/catalogue.json");
            if (Files.isRegularFile(p)) in = Files.newInputStream(p);
        }
        if (in == null) throw new IOException("catalogue.json not found (set -Dapiserver.catalogue=<path>)");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, Catalogue.class);
        }
    }

    Song song(int id) {
        for (Song s : songs) if (s.id == id) return s;
        return null;
    }

    /** A category by key, name or id; null if none matches. */
    Category category(String any) {
        for (Category c : categories)
            if (c.key.equalsIgnoreCase(any) || c.name.equals(any) || String.valueOf(c.id).equals(any)) return c;
        return null;
    }

    static final Comparator<Song> BY_LISTEN = Comparator.comparingLong((Song s) -> -s.listen).thenComparingInt(s -> s.id);
    static final Comparator<Song> BY_DATE = Comparator.comparing((Song s) -> s.date).reversed().thenComparingInt(s -> s.id);

    static List<Song> sorted(List<Song> in, Comparator<Song> c) {
        List<Song> out = new ArrayList<>(in);
        out.sort(c);
        return out;
    }

    /** Songs whose title, singer or author contains the keyword, ignoring case; title hits first, then by plays. */
    List<Song> search(String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        List<Song> hits = new ArrayList<>(), others = new ArrayList<>();
        for (Song s : sorted(songs, BY_LISTEN)) {
            if (s.title.toLowerCase(Locale.ROOT).contains(k)) hits.add(s);
            else if ((s.singer + "\n" + s.author).toLowerCase(Locale.ROOT).contains(k)) others.add(s);
        }
        hits.addAll(others);
        return hits;
    }

    List<Song> inCategory(Category c) {
        if ("listen".equals(c.sort)) return sorted(songs, BY_LISTEN);
        if ("date".equals(c.sort)) return sorted(songs, BY_DATE);
        return sorted(songs, BY_LISTEN).stream().filter(s -> s.tags.contains(c.key)).toList();
    }

    /**
     * hot_rank by all plays; up_rank by last week's growth; original_rank the songs tagged original,
     * newest first, then the rest newest first; other_rank the oldest first (the classics).
     */
    Map<String, List<Song>> ranks() {
        Map<String, List<Song>> r = new LinkedHashMap<>();
        r.put("hot_rank", sorted(songs, BY_LISTEN));
        r.put("up_rank", sorted(songs, Comparator.comparingLong((Song s) -> -s.growth()).thenComparingInt(s -> s.id)));
        List<Song> original = new ArrayList<>(sorted(songs, BY_DATE));
        original.sort(Comparator.comparing((Song s) -> !s.tags.contains("original")));
        r.put("original_rank", original);
        r.put("other_rank", sorted(songs, BY_DATE.reversed()));
        return r;
    }

    /** Without a song: by plays plus ten times last week's. With one: the others by tags shared, then plays. */
    List<Song> recommend(Song like) {
        if (like == null) return sorted(songs, Comparator.comparingLong((Song s) -> -(s.listen + 10 * s.week)).thenComparingInt(s -> s.id));
        List<Song> out = sorted(songs, Comparator.comparingLong((Song s) -> -s.tags.stream().filter(like.tags::contains).count()).thenComparing(BY_LISTEN));
        out.remove(like);
        return out;
    }

    /** The LRC file: title/artist/author tags, "title - singer" at 0, then the timed lines. */
    static String lrc(Song s) {
        StringBuilder b = new StringBuilder("[ti:" + s.title + "]\n[ar:" + s.singer + "]\n[au:" + s.author + "]\n");
        b.append("[00:00.00]").append(s.title).append(" - ").append(s.singer).append('\n');
        for (List<String> l : s.lrc) {
            int t = Integer.parseInt(l.get(0));
            b.append(String.format(Locale.ROOT, "[%02d:%02d.00]", t / 60, t % 60)).append(l.get(1)).append('\n');
        }
        return b.toString();
    }

    /**
     * A song as JSON. Full: every field of RingGetRingInfoDataBean, OtherRank, SelectedSongBean and
     * SongMenusChildBean (id a number, which Gson also reads into String fields; counts as strings),
     * plus tags. Short: the six fields of ChartBean's entries and SongRankBean.
     */
    static Map<String, Object> json(Song s, String base, boolean full) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("title", s.title);
        m.put("singer", s.singer);
        m.put("img", base + "media/img/song-" + s.id + ".png");
        m.put("song_url", base + "media/song/" + s.id + ".wav");
        m.put("lyric_url", base + "media/lrc/" + s.id + ".lrc");
        if (!full) return m;
        m.put("icon", m.get("img"));
        m.put("author", s.author);
        m.put("duration", String.valueOf(s.duration));
        m.put("listencount", String.valueOf(s.listen));
        m.put("lyric_content", lrc(s));
        m.put("create_time", s.date + " 00:00:00");
        m.put("update_time", s.date + " 00:00:00");
        m.put("is_deleted", 0);
        m.put("record", "");
        m.put("aword", s.singer + " · " + s.title);
        m.put("charge", "0");
        m.put("isCollect", "0");
        m.put("mp3sz", String.valueOf(Media.wavSize(s.duration)));
        m.put("tfns", "");
        m.put("tags", s.tags);
        return m;
    }

    static List<Object> json(List<Song> list, String base, boolean full) {
        List<Object> out = new ArrayList<>();
        for (Song s : list) out.add(json(s, base, full));
        return out;
    }
}
