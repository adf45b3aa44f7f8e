// Stand-in for Stripe's Android SDK: billing can't be had here; a plain row of three
// fields (card number, expiry MM/YY, CVC) that turns what was typed into a Card.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;
import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends LinearLayout {
    private final EditText numberField;
    private final EditText expiryField;
    private final EditText cvcField;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        numberField = addField(context, "Card number", 2f, 23, InputType.TYPE_CLASS_NUMBER);
        expiryField = addField(context, "MM/YY", 1f, 5,
                InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        cvcField = addField(context, "CVC", 1f, 4,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private EditText addField(Context context, String hint, float weight, int maxLength,
            int inputType) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(inputType);
        field.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public void setCardNumber(String number) {
        numberField.setText(number);
    }

    // Shown as MM/YY; a four-digit year keeps its last two digits.
    public void setExpiryDate(int month, int year) {
        expiryField.setText(String.format(java.util.Locale.US, "%02d/%02d", month, year % 100));
    }

    public void setCvcCode(String cvc) {
        cvcField.setText(cvc);
    }

    // Null while a field is empty or the expiry isn't a full MM/YY; otherwise the card as
    // typed, for Card to validate.
    public Card getCard() {
        String number = numberField.getText().toString().replaceAll("\\s", "");
        String cvc = cvcField.getText().toString().trim();
        String expiry = expiryField.getText().toString().trim();
        if (number.isEmpty() || cvc.isEmpty() || !expiry.matches("\\d{2}/?\\d{2}")) {
            return null;
        }
        String digits = expiry.replace("/", "");
        int month = Integer.parseInt(digits.substring(0, 2));
        int year = Integer.parseInt(digits.substring(2));
        return new Card(number, month, year, cvc);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        Card card = getCard();
        return card == null ? null : new PaymentMethodCreateParams(card);
    }
}
