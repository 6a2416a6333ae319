package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * Login and account, experts and following, invites and rewards.
 */
class StartRoutes {

    private static final Random RANDOM = new Random();
    /** Segments a-g of a digit as x, y, width, height in a 12 x 24 cell, and the segments of 0-9. */
    private static final int[][] SEGMENTS = {{0, 0, 12, 3}, {9, 0, 3, 12}, {9, 12, 3, 12}, {0, 21, 12, 3}, {0, 12, 3, 12}, {0, 0, 3, 12}, {0, 11, 12, 3}};
    private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    static void register(StubServer s) {
        s.list("menus").addAll(s.list("startMenus"));
        s.route("account/login", p -> login(s, p));
        s.route("account/check", p -> account(s, "phone", p.get("phone")).get("userid"));
        s.route("account/imageCode", p -> imageCode(s));
        s.route("account/sendCode", p -> sendCode(s, p.get("phone"), p.get("imgcode")));
        s.route("account/updatePassword", p -> {
            JsonObject account = account(s, "userid", p.get("userid"));
            if (!account.get("password").getAsString().equals(p.get("oldpassword"))) {
                throw new StubServer.Refused("旧密码错误");
            }
            account.addProperty("password", p.get("newpassword"));
            return account.get("userid");
        });
        s.route("account/updateSex", p -> {
            account(s, "userid", p.get("userid")).addProperty("sex", p.get("sex"));
            return new JsonPrimitive(p.get("sex"));
        });

        s.route("expert/detail", p -> StubServer.wrap("expertInfo", s.find("experts", "expertid", p.get("expertid"))));
        s.route("expert/followList", p -> StubServer.page(s.list("experts"), p,
                expert -> follow(s, p.get("userid"), expert.get("expertid").getAsString()) != null));
        s.route("expert/isFollow", p -> new JsonPrimitive(follow(s, p.get("userid"), p.get("expertid")) != null));
        s.route("expert/follow", p -> {
            JsonElement expertid = s.find("experts", "expertid", p.get("expertid")).get("expertid");
            JsonObject follow = follow(s, p.get("userid"), expertid.getAsString());
            boolean wanted = Boolean.parseBoolean(p.get("follow"));
            if (wanted && follow == null) {
                follow = StubServer.wrap("expertid", expertid);
                follow.addProperty("userid", p.get("userid"));
                s.list("follows").add(follow);
            } else if (!wanted) {
                s.list("follows").remove(follow);
            }
            return new JsonPrimitive(wanted);
        });

        s.route("invite/list", p -> {
            JsonArray invites = new JsonArray();
            filter(s.list("invites"), i -> i.get("inviter").getAsString().equals(p.get("userid"))).forEach(invites::add);
            return invites;
        });
        s.route("reward/receive", p -> {
            List<JsonObject> rewards = filter(s.list("rewards"),
                    r -> r.get("userid").getAsString().equals(p.get("userid")) && r.get("type").getAsString().equals(p.get("type")));
            if (rewards.isEmpty() || rewards.get(0).get("received").getAsBoolean()) {
                throw new StubServer.Refused(rewards.isEmpty() ? "暂无红包" : "红包已领取");
            }
            JsonObject reward = rewards.get(0);
            reward.addProperty("received", true);
            return new JsonPrimitive("已领取红包 " + reward.get("amount").getAsString() + " 元");
        });
    }

    private static JsonObject account(StubServer s, String key, String value) {
        for (JsonObject account : filter(s.list("accounts"), a -> a.get(key).getAsString().equals(value))) {
            return account;
        }
        throw new StubServer.Refused("该账号未注册");
    }

    private static JsonElement login(StubServer s, Map<String, String> p) {
        JsonObject account = account(s, "phone", p.get("phone"));
        if (p.containsKey("code")) {
            if (!account.has("smscode") || !account.get("smscode").getAsString().equals(p.get("code"))) {
                throw new StubServer.Refused("验证码错误");
            }
            account.remove("smscode");
        } else if (!account.get("password").getAsString().equals(p.get("password"))) {
            throw new StubServer.Refused("账号或密码错误");
        }
        JsonObject user = account.deepCopy();
        user.remove("password");
        user.remove("smscode");
        JsonObject body = StubServer.wrap("user", user);
        body.add("userinfo", StubServer.wrap("userinfo", StubServer.wrap("deptname", account.get("deptname"))));
        return body;
    }

    /**
     * Draws a new four-digit code; the server keeps the one last drawn, for its one client.
     */
    private static JsonElement imageCode(StubServer s) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        s.data.addProperty("imagecode", code);
        BufferedImage image = new BufferedImage(80, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 32);
        g.setColor(new Color(0x3C7AF3));
        for (int i = 0; i < 4; i++) {
            for (int seg = 0; seg < 7; seg++) {
                if ((DIGITS[code.charAt(i) - '0'] >> seg & 1) == 1) {
                    int[] r = SEGMENTS[seg];
                    g.fillRect(6 + i * 18 + r[0], 4 + r[1], r[2], r[3]);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return StubServer.wrap("img", new JsonPrimitive(Base64.getEncoder().encodeToString(png.toByteArray())));
    }

    /**
     * The SMS gateway is a stand-in: the code is kept on the account and printed.
     */
    private static JsonElement sendCode(StubServer s, String phone, String imgcode) {
        JsonObject account = account(s, "phone", phone);
        JsonElement drawn = s.data.remove("imagecode");
        if (drawn == null || !drawn.getAsString().equals(imgcode)) {
            throw new StubServer.Refused("图形验证码错误");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        account.addProperty("smscode", code);
        System.out.println("SMS to " + phone + ": " + code);
        return new JsonPrimitive("验证码已发送");
    }

    private static JsonObject follow(StubServer s, String userid, String expertid) {
        for (JsonObject follow : filter(s.list("follows"), f -> f.get("userid").getAsString().equals(userid))) {
            if (follow.get("expertid").getAsString().equals(expertid)) {
                return follow;
            }
        }
        return null;
    }


    private static List<JsonObject> filter(Iterable<? extends JsonElement> items, Predicate<JsonObject> test) {
        List<JsonObject> matched = new ArrayList<>();
        for (JsonElement item : items) {
            if (test.test(item.getAsJsonObject())) {
                matched.add(item.getAsJsonObject());
            }
        }
        return matched;
    }
}
