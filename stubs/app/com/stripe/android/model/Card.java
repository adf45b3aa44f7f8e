// Stand-in for Stripe's Android SDK: billing can't be had here; checks a card as typed
// (number length and Luhn sum, expiry month and date, CVC length) before anything is sent.
package com.stripe.android.model;

import java.util.Calendar;

public class Card {
    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    private static boolean isDigits(String s) {
        return s != null && !s.isEmpty() && s.chars().allMatch(c -> c >= '0' && c <= '9');
    }

    private boolean isAmericanExpress() {
        return number != null && (number.startsWith("34") || number.startsWith("37"));
    }

    public boolean validateNumber() {
        if (!isDigits(number)) {
            return false;
        }
        int length = number.length();
        boolean lengthOk = isAmericanExpress() ? length == 15 : length >= 13 && length <= 19;
        return lengthOk && luhnOk(number);
    }

    // From the right, every second digit is doubled (minus 9 above 9); the sum ends in 0.
    private static boolean luhnOk(String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    public boolean validateExpMonth() {
        return expMonth != null && expMonth >= 1 && expMonth <= 12;
    }

    // A card is good through the end of its expiry month.
    public boolean validateExpiryDate() {
        if (!validateExpMonth() || expYear == null || expYear < 0) {
            return false;
        }
        int year = expYear < 100 ? 2000 + expYear : expYear;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && expMonth >= thisMonth);
    }

    public boolean validateCVC() {
        if (!isDigits(cvc)) {
            return false;
        }
        return cvc.length() == (isAmericanExpress() ? 4 : 3);
    }
}
