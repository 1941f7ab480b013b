/*
 * Static helpers that read an asset into one string, pick a random int in a half-open range, and
 * divide two doubles rounded to two places.
 */
package com.nordeto.qingyue.util;

import android.content.res.AssetManager;

import com.nordeto.qingyue.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.Random;

public class Util {
    /**
     * Lines are joined without separators, so an asset holding "{" and "}" on two lines returns
     * "{}". On an IOException, whatever was read so far is returned, which may be empty.
     */
    public static String getJson(String fileName) {

    StringBuilder stringBuilder = new StringBuilder();
    AssetManager assetManager = App.getContext().getAssets();
    try (BufferedReader bf = new BufferedReader(new InputStreamReader(
            assetManager.open(fileName)))) {
        String line;
        while ((line = bf.readLine()) != null) {
            stringBuilder.append(line);
        }
    } catch (IOException e) {
        e.printStackTrace();
    }
    return stringBuilder.toString();
}
    /**
     * 获取指定范围内的随机数
     */
    public static int getRandomInt(int min, int max) {
        // The result lies in [min, max), so getRandomInt(3, 7) gives 3 to 6. If max is not above
        // min, nextInt throws IllegalArgumentException.
        return new Random().nextInt(max - min) + min;
    }

    /**
     * 除法取小数点后两位
     */
    public static double getScore(double number1, double number2) {
        // Going through Double.toString keeps the short decimal form, so 1.0 / 3.0 gives 0.33 and
        // 2.0 / 3.0 gives 0.67 with HALF_UP rounding. A number2 of 0 makes divide throw
        // ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(number1));
        BigDecimal b2 = new BigDecimal(Double.toString(number2));
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
