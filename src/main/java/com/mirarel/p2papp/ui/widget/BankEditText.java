/*
 * EditText that regroups typed digits into blocks of four separated by single spaces, and returns
 * the digits without spaces through getInputString. A TextWatcher rebuilds the whole text on every
 * change and calls setText, which fires the watcher again from inside that call. The isRun flag
 * makes the nested call only reset the flag, so each user edit is formatted once.
 */
package com.mirarel.p2papp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class BankEditText extends EditText{
	private boolean isRun = false;
	private String formattedText = "";
	public BankEditText(Context context) {
		super(context);
		setBankCardTypeOn();
	}

	public BankEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBankCardTypeOn();
	}

	public BankEditText(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		setBankCardTypeOn();
	}

	public void setBankCardTypeOn(){
		this.addTextChangedListener(new TextWatcher() {  
	         @Override  
	         public void onTextChanged(CharSequence s, int start, int before, int count) {  
	             // The flag is raised before setText, so the re-entrant call from setText takes
	             // the else branch and clears the flag instead of formatting again.
	             if(!isRun){  
	                 isRun = true;  
	                 formattedText = "";  
	                 String digits = s.toString().replace(" ",  "");  
	                 int i = 0;  
	                 // The strict < keeps a trailing full group free of a space: "12345678"
	                 // becomes "1234 5678", while "123456789" becomes "1234 5678 9".
	                 while(i+4 < digits.length()){  
	                     formattedText += digits.substring(i, i+4) + " ";   
	                     i=i+4;  
	                 }  
	                 formattedText += digits.substring(i,digits.length());  
	                 // The cursor is read before setText, because setText moves the caret.
	                 int cursor = getSelectionStart();          //获取初始光标位置  
	                 setText(formattedText);  
	                 try{                                     
	                     // 当字串片段中间设置光标会怎么按照5的倍数智能在某位置填入  
	                     if(cursor % 5 == 0 && before==0){  
	                         if(cursor + 1 <= formattedText.length()){  
	                             setSelection(cursor + 1);                 
	                         } else {  
	                             setSelection(formattedText.length());     
	                         }  
	                     } else if(before == 1 && cursor < formattedText.length()) {                               // delete删除时正常删除  
	                         setSelection(cursor) ;  
	                     } else if(before == 0 && cursor < formattedText.length()){                               // 默认输入时，智能往中间插入  
	                         setSelection(cursor);  
	                     }else {                                                      //默认情况下，正常光标追加逻辑     
	                         setSelection(formattedText.length());                     
	                     }  
	                 }catch(Exception ex){  
	                 }  
	             }  
	             else{  
	                 isRun = false;  
	             }  
	         }  
	         @Override  
	         public void beforeTextChanged(CharSequence s, int start, int count,  
	                   int after)  
	         {  
	         }  

	         @Override  
	         public void afterTextChanged(Editable s)  
	         {  
	              
	         }  
	         private void insertText(EditText editText, String mText) {  
	             editText.getText().insert(getSelectionStart(), mText);  
	          }  
	     });  
	}
	
	/**
	 * Removing the spaces gives callers only the digits: "1234 5678" becomes "12345678".
	 */
	public String getInputString() {
		return getText().toString().trim().replace(" ", "");
	}
}
