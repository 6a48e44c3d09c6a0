// Stand-in for the merchant server: a small HTTP server holding one merchant account, its wallet,
// its withdrawal records and the newest app version; every reply is computed from that state.
package merchant;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class MerchantServer {

    public String account = "merchant", password = "123456", desc = "修复已知问题", apkurl;
    public int id = 1, versionCode, isForce;
    public BigDecimal wallet = new BigDecimal("100.00");
    public final List<Map<String, String>> records = new ArrayList<>();
    private final HttpServer server;

    public MerchantServer(int port, int versionCode) throws IOException {
        this.versionCode = versionCode;
        apkurl = "http://127.0.0.1:" + port + "/app.apk";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(kv[0], URLDecoder.decode(kv[kv.length - 1], UTF_8));
        }
        Map<String, Object> reply = new HashMap<>(Map.of("code", 100, "msg", "成功"));
        String error = null;
        switch (exchange.getRequestURI().getPath()) {
            case "/merchant/login" -> {
                if (account.equals(form.get("account")) && password.equals(form.get("password"))) {
                    reply.put("data", UUID.randomUUID().toString());
                } else {
                    error = "账号或密码错误";
                }
            }
            case "/app/upgrade" -> reply.put("data", Map.of("versionCode", "" + versionCode, "desc", desc, "isForce", isForce, "apkurl", apkurl));
            case "/merchant/wallet" -> {
                if (account == null) {
                    error = "商户不存在";
                } else {
                    reply.put("data", Map.of("id", id, "username", "示例商户", "openid", "openid-" + id,
                            "merchantImage", "", "merchantWallet", wallet.toPlainString()));
                }
            }
            case "/merchant/wallet/record" -> reply.putAll(Map.of("data", records, "page", 1));
            case "/merchant/crashOut" -> {
                BigDecimal money = new BigDecimal(form.get("money")).setScale(2, BigDecimal.ROUND_HALF_UP);
                if (money.signum() <= 0) {
                    error = "提现金额不正确";
                } else if (money.compareTo(wallet) > 0) {
                    error = "余额不足";
                } else {
                    wallet = wallet.subtract(money);
                    records.add(0, Map.of("money", money.toPlainString(), "state", "提现成功",
                            "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
                    reply.put("msg", "提现成功，余额 " + wallet + " 元");
                }
            }
            default -> error = "未知接口";
        }
        if (error != null) {
            reply.putAll(Map.of("code", 101, "msg", error));
        }
        byte[] body = new Gson().toJson(reply).getBytes(UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
