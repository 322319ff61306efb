{"views": [
  {"name": "fledittext1", "type": "FloatLabeledEditText", "left": 0, "top": 0, "width": 280, "height": 50},
  {"name": "label1", "type": "EditText", "left": 0, "top": 0, "width": 180, "height": 50, "textColor": "#FFFFFFFF", "textSize": 24},
  {"name": "btnx", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "X", "color": "#FF424242", "textColor": "#FFFFFFFF"},
  {"name": "btnv", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "✓", "color": "#FF424242", "textColor": "#FFFFFFFF"},
  {"name": "button3", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "1", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "NumPadButton"},
  {"name": "button2", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "2", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "NumPadButton"},
  {"name": "button1", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "3", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "NumPadButton"},
  {"name": "button6", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "4", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "NumPadButton"},
  {"name": "button5", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "5", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "NumPadButton"},
  {"name": "button4", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "6", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "NumPadButton"},
  {"name": "button9", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "7", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "NumPadButton"},
  {"name": "button8", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "8", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "NumPadButton"},
  {"name": "button7", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "9", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "NumPadButton"},
  {"name": "button12", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "0", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "NumPadButton"},
  {"name": "btndecimal", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": ".", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "NumPadButton"},
  {"name": "button10", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "-", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "NumPadButton"},
  {"name": "btndel", "type": "Button", "left": 0, "top": 0, "width": 60, "height": 50, "text": "Del", "color": "#FF424242", "textColor": "#FFFFFFFF"}
]}
